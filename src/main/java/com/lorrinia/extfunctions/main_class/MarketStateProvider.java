/*
 * Defers computing a Market's price as a Kotlin no-argument function. Kind 0 calls
 * MarketItemStateKt.getMarketPrice and any other kind calls
 * MarketsDrawerItemStateKt.marketPriceText, each time invoke() runs, with nothing cached between
 * calls.
 */
package com.lorrinia.extfunctions.main_class;

import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.model.MarketsDrawerItemStateKt;

import kotlin.jvm.functions.Function0;

public final class MarketStateProvider implements Function0 {
    // Selects which state function invoke() delegates to.
    public final int kind;
    public final Market market;
    public MarketStateProvider(Market market, int kind) {
        this.kind = kind;
        this.market = market;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return MarketItemStateKt.getMarketPrice(market);
            default: return MarketsDrawerItemStateKt.marketPriceText(market);
        }
    }
}

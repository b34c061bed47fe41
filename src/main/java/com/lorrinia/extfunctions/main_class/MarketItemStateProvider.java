/*
 * Stores a Market with a title, position, subtitle and size. When it is invoked as a Kotlin
 * no-argument function, it formats a price from them with the helper that kind selects. Both
 * helpers take the same five arguments in the same order, so changing kind changes only the
 * formatter.
 */
package com.lorrinia.extfunctions.main_class;

import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.model.MarketsDrawerItemStateKt;

import kotlin.jvm.functions.Function0;

public final class MarketItemStateProvider implements Function0 {
    // Selects which state function invoke() delegates to.
    public final int kind;
    public final Market market;
    public final String title;
    public final int position;
    public final String subtitle;
    public final int size;
    public MarketItemStateProvider(Market market, String title, int position, String subtitle, int size, int kind) {
        this.kind = kind;
        this.market = market;
        this.title = title;
        this.position = position;
        this.subtitle = subtitle;
        this.size = size;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return MarketItemStateKt.formatPriceForMarket(market, title, position, subtitle, size);
            // Every kind except 0 uses the base formatter.
            default: return MarketsDrawerItemStateKt.formatPriceForBase(market, title, position, subtitle, size);
        }
    }
}

/*
 * Captures a Currency and a Market as a Kotlin no-argument function; invoke() passes both to one
 * price helper chosen by kind, from either MarketItemStateKt or MarketsDrawerItemStateKt. All
 * fields are final, so the chosen helper and its inputs are fixed at construction.
 */
package com.lorrinia.extfunctions.main_class;

import com.lorrinia.extfunctions.entities.Currency;
import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.model.MarketsDrawerItemStateKt;

import kotlin.jvm.functions.Function0;

public final class MarketCurrencyStateProvider implements Function0 {
    // Selects which state function invoke() delegates to.
    public final int kind;
    public final Currency currency;
    public final Market market;
    public MarketCurrencyStateProvider(Currency currency, Market market, int kind) {
        this.kind = kind;
        this.currency = currency;
        this.market = market;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return MarketItemStateKt.getPriceForMarket(currency, market);
            case 1: return MarketsDrawerItemStateKt.selectPriceForQuote(currency, market);
            // Every kind other than 0 and 1 selects the base price, for example kind 2 or kind 5.
            default: return MarketsDrawerItemStateKt.selectPriceForBase(currency, market);
        }
    }
}

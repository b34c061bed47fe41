/*
 * Holds a Market as a one-argument Kotlin predicate. invoke() tests the given MarketBase against
 * it with the helper chosen by kind, then boxes the boolean result because Function1 returns
 * Object.
 */
package com.lorrinia.extfunctions.main_class;

import com.lorrinia.extfunctions.MarketBase;
import com.lorrinia.extfunctions.entities.Market;
import com.lorrinia.extfunctions.model.MarketsDrawerItemStateKt;

import kotlin.jvm.functions.Function1;

public final class MarketFilterPredicate implements Function1 {
    // Selects which predicate invoke() delegates to.
    public final int kind;
    public final Market market;
    public MarketFilterPredicate(Market market, int kind) {
        this.kind = kind;
        this.market = market;
    }
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            // The argument must be a MarketBase; any other type throws ClassCastException at this
            // cast.
            case 0: return Boolean.valueOf(MarketItemStateKt.isMarketBaseOf(market, (MarketBase) p0));
            default: return Boolean.valueOf(MarketsDrawerItemStateKt.isMarketBase(market, (MarketBase) p0));
        }
    }
}

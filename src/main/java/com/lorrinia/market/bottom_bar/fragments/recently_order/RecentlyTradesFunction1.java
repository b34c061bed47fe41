/*
 * Forwards observed values to RecentlyTradesOfTotalFragment: recent-trade state for kind 0, market
 * info for kind 1, and a symbol string for every other kind. The handlers' results are not used;
 * invoke returns Unit.INSTANCE itself, which is what a Kotlin caller of a Unit-returning function
 * type expects.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order;

import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInfoModel;
import com.lorrinia.market_tmp.model.StateRecentlyTrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecentlyTradesFunction1 implements Function1 {

    public final int kind;

    public final RecentlyTradesOfTotalFragment fragment;

    public RecentlyTradesFunction1(RecentlyTradesOfTotalFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                RecentlyTradesOfTotalFragment.onRecentTradesChanged(fragment, (StateRecentlyTrade) value);
                return Unit.INSTANCE;
            case 1:
                RecentlyTradesOfTotalFragment.onMarketInfoChanged(fragment, (MarketInfoModel) value);
                return Unit.INSTANCE;
            // Any kind above 1, or below 0, treats the value as a String.
            default:
                RecentlyTradesOfTotalFragment.onSymbolChanged(fragment, (String) value);
                return Unit.INSTANCE;
        }
    }
}

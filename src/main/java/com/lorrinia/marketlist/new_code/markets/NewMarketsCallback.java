/*
 * Adapts eight fragment callbacks to the Kotlin one-argument function type, so observers and UI
 * callbacks can call into the markets fragment through one class. The integer given at
 * construction picks the handler, and the argument is cast to the type that handler expects.
 * Whatever the handler returns is passed back.
 */
package com.lorrinia.marketlist.new_code.markets;

import com.lorrinia.extfunctions.Event;
import com.lorrinia.extfunctions.entities.enums.MarketSortType;
import com.lorrinia.extfunctions.main_class.MarketItemState;
import com.lorrinia.extfunctions.models.MarketType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewMarketsCallback implements Function1 {
    public final int switching_field;
    public final NewMarketsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched argument type throws ClassCastException here, for example a String passed
        // when the selector is 0, which expects a market type.
        switch (this.switching_field) {
            case 0:
                return NewMarketsFragment.onTopMarketTypeChanged(this.fragment, (MarketType) obj);
            case 1:
                return NewMarketsFragment.onTomanTetherSelected(this.fragment, (String) obj);
            case 2:
                return NewMarketsFragment.toggleFavorite(this.fragment, (MarketItemState) obj);
            case 3:
                return NewMarketsFragment.onMarketTypeChanged(this.fragment, (MarketType) obj);
            case 4:
                return NewMarketsFragment.syncSortSpinners(this.fragment, (MarketSortType) obj);
            case 5:
                return NewMarketsFragment.updateShimmer(this.fragment, (Boolean) obj);
            case 6:
                return NewMarketsFragment.navigateToLogin(this.fragment, (Unit) obj);
            // 7 and any other unlisted value reach the reset handler with an Event.
            default:
                return NewMarketsFragment.onResetSelectedItem(this.fragment, (Event) obj);
        }
    }

    public NewMarketsCallback(NewMarketsFragment newMarketsFragment, int i) {
        this.switching_field = i;
        this.fragment = newMarketsFragment;
    }
}

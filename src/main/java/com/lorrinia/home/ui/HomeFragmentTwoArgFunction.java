/*
 * Adapts HomeFragment's two-argument callbacks to Kotlin's Function2. Index 0 forwards a market
 * item and its filter type to onMarketItemClick, and any other index forwards two strings to
 * onSliderBannerClick.
 */
package com.lorrinia.home.ui;

import com.lorrinia.extfunctions.entities.enums.MarketFilterType;
import com.lorrinia.extfunctions.main_class.MarketItemState;

import kotlin.jvm.functions.Function2;

public final class HomeFragmentTwoArgFunction implements Function2 {
    public final int index;
    public final HomeFragment fragment;

    public HomeFragmentTwoArgFunction(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments are cast only when invoke runs, so a mismatched pair fails with
        // ClassCastException at that point, not at construction.
        switch(index) {
            case 0:
                return HomeFragment.onMarketItemClick(fragment, 
                    (MarketItemState)p0, 
                    (MarketFilterType)p1);
            default:
                return HomeFragment.onSliderBannerClick(fragment, 
                    (String)p0, 
                    (String)p1);
        }
    }
}

/*
 * Adapts a one-argument callback to RecentlyOrdersFragment: invoke casts the value to the type its
 * kind expects, forwards it with the fragment and returns what the handler returns. Kinds 0 and 2
 * take a NormalOrderModel; kind 1 and the default take a Boolean.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order;

import com.lorrinia.extfunctions.normal_order.NormalOrderModel;

import kotlin.jvm.functions.Function1;

public final class RecentlyOrdersFunction1 implements Function1 {

    public final int kind;

    public final RecentlyOrdersFragment fragment;

    public RecentlyOrdersFunction1(RecentlyOrdersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return RecentlyOrdersFragment.showSpotOrders(fragment, (NormalOrderModel) value);
            case 1:
                return RecentlyOrdersFragment.onSpotCheckedChanged(fragment, (Boolean) value);
            case 2:
                return RecentlyOrdersFragment.filterCurrentMarketOrders(fragment, (NormalOrderModel) value);
            default:
                return RecentlyOrdersFragment.onMarginCheckedChanged(fragment, (Boolean) value);
        }
    }
}

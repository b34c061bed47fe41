/*
 * Supplies values for RecentlyOrdersFragment on demand: the kind given at construction makes
 * invoke return one of three view-model owners or the market type read from the fragment, and each
 * call reads afresh with nothing cached here.
 */
package com.lorrinia.market.bottom_bar.fragments.recently_order;

import kotlin.jvm.functions.Function0;

public final class RecentlyOrdersFunction0 implements Function0 {

    public final int kind;

    public final RecentlyOrdersFragment fragment;

    public RecentlyOrdersFunction0(RecentlyOrdersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return RecentlyOrdersFragment.getItemViewModelOwner(fragment);
            case 1:
                return RecentlyOrdersFragment.getSpotViewModelOwner(fragment);
            case 2:
                return RecentlyOrdersFragment.readMarketType(fragment);
            // Kinds above 2 and negative kinds all yield the orders view-model owner.
            default:
                return RecentlyOrdersFragment.getOrdersViewModelOwner(fragment);
        }
    }
}

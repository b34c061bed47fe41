/*
 * Click listener for the market-search drawer that holds both the view binding and the navigation
 * instance. It needs both because each handler it forwards to on CustomNavigationSimple takes the
 * binding, the navigation and the clicked view, in that order.
 */
package com.lorrinia.market.custom_nav_drawer_simple;

import android.view.View;

import com.lorrinia.market.databinding.DrawerSearchMarketsSimpleBinding;

public final class SearchMarketsClickListener implements View.OnClickListener {
    public final int selector;
    public final DrawerSearchMarketsSimpleBinding binding;
    public final CustomNavigationSimple navigation;

    public SearchMarketsClickListener(DrawerSearchMarketsSimpleBinding drawerSearchMarketsSimpleBinding, CustomNavigationSimple customNavigationSimple, int selector) {
        this.selector = selector;
        this.binding = drawerSearchMarketsSimpleBinding;
        this.navigation = customNavigationSimple;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 calls clearSearchAndCloseKeyboard$lambda$9, and every other value calls
        // clearSearchAndHideKeyboard$lambda$11.
        switch (this.selector) {
            case 0:
                CustomNavigationSimple.clearSearchAndCloseKeyboard$lambda$9(this.binding, this.navigation, view);
                return;
            default:
                CustomNavigationSimple.clearSearchAndHideKeyboard$lambda$11(this.binding, this.navigation, view);
                return;
        }
    }
}

/*
 * Routes clicks on the drawer's tab controls to one of three static handlers on
 * CustomNavigationSimple. Each handler gets the stored navigation instance and the clicked view.
 */
package com.lorrinia.market.custom_nav_drawer_simple;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int selector;
    public final CustomNavigationSimple navigation;

    public NavigationClickListener(CustomNavigationSimple customNavigationSimple, int selector) {
        this.selector = selector;
        this.navigation = customNavigationSimple;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 forwards to selectTetherTab$lambda$1 and 1 to selectTomanTab$lambda$0. Every
        // other value, including unexpected ones, ends in selectAllTab$lambda$2.
        switch (this.selector) {
            case 0:
                CustomNavigationSimple.selectTetherTab$lambda$1(this.navigation, view);
                return;
            case 1:
                CustomNavigationSimple.selectTomanTab$lambda$0(this.navigation, view);
                return;
            default:
                CustomNavigationSimple.selectAllTab$lambda$2(this.navigation, view);
                return;
        }
    }
}

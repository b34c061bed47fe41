/*
 * Click listener holding an ActiveOrdersFragment and an action code fixed at construction. onClick
 * passes the clicked view to the fragment's static handler for that code, so one class serves
 * several buttons.
 */
package com.lorrinia.market.bottom_bar.fragments.active_order;

import android.view.View;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int action;
    public final ActiveOrdersFragment fragment;

    /**
     * The code is stored unchecked; an unexpected value such as 7 falls through to the
     * order-history handler.
     */
    public ClickHandler(ActiveOrdersFragment activeOrdersFragment, int i) {
        this.action = i;
        this.fragment = activeOrdersFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 login, 1 register, 2 checkbox row; every other code opens the order history.
        switch (this.action) {
            case 0:
                ActiveOrdersFragment.openLoginPage(this.fragment, view);
                return;
            case 1:
                ActiveOrdersFragment.openRegisterPage(this.fragment, view);
                return;
            case 2:
                ActiveOrdersFragment.onCheckBoxLayoutClick(this.fragment, view);
                return;
            default:
                ActiveOrdersFragment.openOrderHistory(this.fragment, view);
                return;
        }
    }
}

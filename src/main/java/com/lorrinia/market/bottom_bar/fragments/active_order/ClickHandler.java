package com.lorrinia.market.bottom_bar.fragments.active_order;

import android.view.View;

/**
 * Click handler for the fragment's screen buttons, selected by action code.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    public final int action;
    public final ActiveOrdersFragment fragment;

    public ClickHandler(ActiveOrdersFragment activeOrdersFragment, int i) {
        this.action = i;
        this.fragment = activeOrdersFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 back, 1 cancel all, 2 filter; every other code goes to retry.
        switch (this.action) {
            case 0:
                ActiveOrdersFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                ActiveOrdersFragment.onCancelAllClick(this.fragment, view);
                return;
            case 2:
                ActiveOrdersFragment.onFilterClick(this.fragment, view);
                return;
            default:
                ActiveOrdersFragment.onRetryClick(this.fragment, view);
                return;
        }
    }
}

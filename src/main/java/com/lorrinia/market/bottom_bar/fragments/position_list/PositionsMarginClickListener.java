/*
 * Click listener that binds a PositionsMarginFragment and an action code. onClick passes the
 * clicked view to the fragment's static handler for that code.
 */
package com.lorrinia.market.bottom_bar.fragments.position_list;

import android.view.View;

public final class PositionsMarginClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final PositionsMarginFragment fragment;

    public PositionsMarginClickListener(PositionsMarginFragment positionsMarginFragment, int i) {
        this.action = i;
        this.fragment = positionsMarginFragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 closes all, 1 opens history and 2 opens the filter. Any other code is handled as
        // retry.
        switch (this.action) {
            case 0:
                PositionsMarginFragment.onCloseAllClick(this.fragment, view);
                return;
            case 1:
                PositionsMarginFragment.onHistoryClick(this.fragment, view);
                return;
            case 2:
                PositionsMarginFragment.onFilterClick(this.fragment, view);
                return;
            default:
                PositionsMarginFragment.onRetryClick(this.fragment, view);
                return;
        }
    }
}

/*
 * Forwards clicks from the markets fragment's views to one of five static fragment handlers,
 * chosen by the integer stored at construction.
 */
package com.lorrinia.marketlist.new_code.markets;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    /**
     * The fragment is held strongly, so the listener keeps it reachable for as long as a view
     * references the listener.
     */
    public final NewMarketsFragment fragment;
    public final int switching_field;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        NewMarketsFragment newMarketsFragment = this.fragment;
        // 0 is register, 1 login, 2 close drawer and 3 retry.
        switch (i) {
            case 0:
                NewMarketsFragment.onRegisterClick(newMarketsFragment, view);
                return;
            case 1:
                NewMarketsFragment.onLoginClick(newMarketsFragment, view);
                return;
            case 2:
                NewMarketsFragment.onCloseDrawerClick(newMarketsFragment, view);
                return;
            case 3:
                NewMarketsFragment.onRetryClick(newMarketsFragment, view);
                return;
            // Every other value, whether 4 or something unexpected, clears the search text.
            default:
                NewMarketsFragment.clearSearchText(newMarketsFragment, view);
                return;
        }
    }

    public ClickListener(NewMarketsFragment newMarketsFragment, int i) {
        this.switching_field = i;
        this.fragment = newMarketsFragment;
    }
}

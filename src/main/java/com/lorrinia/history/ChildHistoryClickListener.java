/*
 * Routes a view click to one of three static handlers on ChildHistoryFragment, chosen by the
 * integer id fixed at construction, so one listener class can serve several buttons.
 */
package com.lorrinia.history;

import android.view.View;

public final class ChildHistoryClickListener implements View.OnClickListener {
    public final int id;
    public final ChildHistoryFragment fragment;

    public ChildHistoryClickListener(ChildHistoryFragment childHistoryFragment, int i) {
        this.id = i;
        this.fragment = childHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ChildHistoryFragment.onDepositItemClick(this.fragment, view);
                return;
            case 1:
                ChildHistoryFragment.onOrderViewTabClick(this.fragment, view);
                return;
            // Any id other than 0 or 1, negatives included, falls through to the inner order-tab
            // handler.
            default:
                ChildHistoryFragment.onOrderViewTabInnerClick(this.fragment, view);
                return;
        }
    }
}

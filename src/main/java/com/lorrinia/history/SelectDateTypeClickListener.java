/*
 * Routes clicks from several views of SelectDateAndTypeOfMarginOrderHistoryFragment to one of
 * three static handlers, chosen by the id set at construction.
 */
package com.lorrinia.history;

import android.view.View;

public final class SelectDateTypeClickListener implements View.OnClickListener {
    public final int id;
    public final SelectDateAndTypeOfMarginOrderHistoryFragment fragment;

    public SelectDateTypeClickListener(SelectDateAndTypeOfMarginOrderHistoryFragment selectDateAndTypeOfMarginOrderHistoryFragment, int i) {
        this.id = i;
        this.fragment = selectDateAndTypeOfMarginOrderHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SelectDateAndTypeOfMarginOrderHistoryFragment.onInitClickFirst(this.fragment, view);
                return;
            case 1:
                SelectDateAndTypeOfMarginOrderHistoryFragment.onInitClickThird(this.fragment, view);
                return;
            // The mapping does not follow handler order: id 1 calls the third handler, while id 2
            // and any other unmatched id call the second.
            default:
                SelectDateAndTypeOfMarginOrderHistoryFragment.onInitClickSecond(this.fragment, view);
                return;
        }
    }
}

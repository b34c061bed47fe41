package com.lorrinia.extfunctions.futures.presentation;

import android.view.View;

/**
 * Forwards a click on the i-th row of the trade list back to one of the adapter's
 * click handlers, chosen by {@code caseIndex}.
 */
public final class DoneOrdersTradeClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FuturesDoneOrdersTradeAdapter adapter;
    public final int position;

    public DoneOrdersTradeClickListener(FuturesDoneOrdersTradeAdapter adapter, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * caseIndex 0 routes to the details-row handler; every other value goes to the trade-row
     * handler.
     */
    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                FuturesDoneOrdersTradeAdapter.onDetailsRowClick(adapter, position, v);
                return;
            default:
                FuturesDoneOrdersTradeAdapter.onTradeRowClick(adapter, position, v);
                return;
        }
    }
}

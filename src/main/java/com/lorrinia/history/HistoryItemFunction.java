/*
 * Adapts a one-argument callback to one of two static HistoryFragment handlers chosen by id: 0 for
 * a long click, and any other id for a suspended liquidation item click. The argument is cast to
 * ItemHistoryModel, so any other type throws ClassCastException.
 */
package com.lorrinia.history;

import com.lorrinia.designsystem.ItemHistoryModel;

import kotlin.jvm.functions.Function1;

public final class HistoryItemFunction implements Function1 {
    public final int id;
    public final HistoryFragment fragment;

    public HistoryItemFunction(HistoryFragment historyFragment, int i) {
        this.id = i;
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return HistoryFragment.onHistoryItemLongClicked(this.fragment, (ItemHistoryModel) obj);
            default:
                return HistoryFragment.onSuspendLiquidationItemClicked(this.fragment, (ItemHistoryModel) obj);
        }
    }
}

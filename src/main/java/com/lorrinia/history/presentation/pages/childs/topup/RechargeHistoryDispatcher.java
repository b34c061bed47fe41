package com.lorrinia.history.presentation.pages.childs.topup;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes one of the fragment's three observer bodies (history data, refresh-orders event, refresh
 * event) by classId; any id other than 0 or 1 runs the last branch.
 */
public final class RechargeHistoryDispatcher implements Function1 {
    public final int classId;
    public final RechargeHistoryFragment fragment;

    public RechargeHistoryDispatcher(RechargeHistoryFragment rechargeHistoryFragment, int i) {
        this.classId = i;
        this.fragment = rechargeHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                RechargeHistoryFragment.onRechargeHistoryChanged(this.fragment, (PagingData) obj);
                return Unit.INSTANCE;
            case 1:
                RechargeHistoryFragment.onRefreshOrdersEvent(this.fragment, (Unit) obj);
                return Unit.INSTANCE;
            default:
                RechargeHistoryFragment.onRefreshEvent(this.fragment, (Unit) obj);
                return Unit.INSTANCE;
        }
    }
}

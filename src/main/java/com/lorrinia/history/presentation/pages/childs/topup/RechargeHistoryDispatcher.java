package com.lorrinia.history.presentation.pages.childs.topup;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes one of three fragment lambdas by classId; any id other than 0 or 1 runs the last branch.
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
                return RechargeHistoryFragment.onOrderHistoryChanged$lambda$4(this.fragment, (PagingData) obj);
            case 1:
                return RechargeHistoryFragment.onViewCreated$lambda$0(this.fragment, (Unit) obj);
            default:
                return RechargeHistoryFragment.onViewCreated$lambda$1(this.fragment, (Unit) obj);
        }
    }
}

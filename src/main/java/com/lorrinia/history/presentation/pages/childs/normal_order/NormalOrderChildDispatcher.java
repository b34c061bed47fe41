/*
 * One Function1 class serves ten single-argument callbacks of NormalOrderChildFragment. Each
 * instance holds the fragment and a classId fixed at construction. invoke casts its argument and
 * hands it, with the fragment, to the static handler that the id selects, then returns that
 * handler's result. The handlers take an Order, PagingData, CombinedLoadStates, a FilterModel, a
 * Unit or a BigInteger.
 */
package com.lorrinia.history.presentation.pages.childs.normal_order;

import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingData;

import com.lorrinia.history.domain.order.normal.Order;
import com.lorrinia.history.wallet.FilterModel;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NormalOrderChildDispatcher implements Function1 {
    /**
     * Ids 0 to 8 each reach a fixed handler. Every other value, negative ones included, falls to
     * the default branch.
     */
    public final int classId;
    public final NormalOrderChildFragment fragment;

    public NormalOrderChildDispatcher(NormalOrderChildFragment normalOrderChildFragment, int i) {
        this.classId = i;
        this.fragment = normalOrderChildFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The argument is cast before the call, so an object of the wrong type throws
                // ClassCastException instead of reaching the handler.
                return NormalOrderChildFragment.onItemClicked$lambda$5(this.fragment, (Order) obj);
            case 1:
                return NormalOrderChildFragment.onOrderHistoryChanged$lambda$10(this.fragment, (PagingData) obj);
            case 2:
                return NormalOrderChildFragment.onOrderHistoryChanged$lambda$12(this.fragment, (PagingData) obj);
            case 3:
                return NormalOrderChildFragment.showCancelOrderLoading$lambda$14(this.fragment, (Order) obj);
            case 4:
                return NormalOrderChildFragment.onViewCreated$lambda$1(this.fragment, (CombinedLoadStates) obj);
            case 5:
                return NormalOrderChildFragment.onViewCreated$lambda$2(this.fragment, (FilterModel) obj);
            case 6:
                return NormalOrderChildFragment.onViewCreated$lambda$3(this.fragment, (Unit) obj);
            case 7:
                return NormalOrderChildFragment.onViewCreated$lambda$4(this.fragment, (Unit) obj);
            case 8:
                return NormalOrderChildFragment.showCancelOrderLoading$lambda$15(this.fragment, (BigInteger) obj);
            // Id 9 lands here, and so does any out-of-range id such as 42 or -1. In each case a
            // BigInteger goes to showCancelOrderLoading$lambda$16.
            default:
                return NormalOrderChildFragment.showCancelOrderLoading$lambda$16(this.fragment, (BigInteger) obj);
        }
    }
}

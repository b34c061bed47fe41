/*
 * Kotlin Function1 that passes an observed value to an ActiveOrdersFragment callback. The action
 * code set at construction picks the static handler, and the value is cast to that handler's type
 * first. The handler's result is returned to the caller as is.
 */
package com.lorrinia.market.bottom_bar.fragments.active_order;

import com.lorrinia.extfunctions.normal_order.NormalOrderModel;
import com.lorrinia.market_tmp.model.StateFeedCancel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObservableHandler implements Function1 {
    public final int action;
    public final ActiveOrdersFragment fragment;

    public ObservableHandler(ActiveOrdersFragment activeOrdersFragment, int i) {
        this.action = i;
        this.fragment = activeOrdersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value whose type does not fit the code, such as a List with code 0, throws
        // ClassCastException. Any code above 3 treats the value as a StateFeedCancel.
        switch (this.action) {
            case 0:
                return ActiveOrdersFragment.onCancelOrderRequested(this.fragment, (NormalOrderModel) obj);
            case 1:
                return ActiveOrdersFragment.onOrderSelected(this.fragment, (NormalOrderModel) obj);
            case 2:
                return ActiveOrdersFragment.onOrdersLoaded(this.fragment, (List) obj);
            case 3:
                return ActiveOrdersFragment.onLoadingChanged(this.fragment, (Boolean) obj);
            default:
                return ActiveOrdersFragment.onCancelStateChanged(this.fragment, (StateFeedCancel) obj);
        }
    }
}

/*
 * Dispatches two callbacks of OrderHistoryFilterBottomSheet. Id 0 passes a Unit to
 * initViewModels$lambda$0, and any other id passes a String to initializeDropDowns$lambda$3. The
 * handler's result is returned unchanged.
 */
package com.lorrinia.history.presentation.pages.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderHistoryFilterCallback implements Function1 {
    public final int classId;
    public final OrderHistoryFilterBottomSheet sheet;

    public OrderHistoryFilterCallback(OrderHistoryFilterBottomSheet orderHistoryFilterBottomSheet, int i) {
        this.classId = i;
        this.sheet = orderHistoryFilterBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return OrderHistoryFilterBottomSheet.initViewModels$lambda$0(this.sheet, (Unit) obj);
            // The argument is cast to String before the call, so a non-String value throws
            // ClassCastException here.
            default:
                return OrderHistoryFilterBottomSheet.initializeDropDowns$lambda$3(this.sheet, (String) obj);
        }
    }
}

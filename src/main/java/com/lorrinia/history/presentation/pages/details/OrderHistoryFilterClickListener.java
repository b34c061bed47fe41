/*
 * Routes clicks for four handlers of OrderHistoryFilterBottomSheet: one in initializeDropDowns and
 * three in initializeClickListeners. classId chooses the handler, which gets the held sheet and
 * the clicked view.
 */
package com.lorrinia.history.presentation.pages.details;

import android.view.View;

public final class OrderHistoryFilterClickListener implements View.OnClickListener {
    public final int classId;
    public final OrderHistoryFilterBottomSheet sheet;

    public OrderHistoryFilterClickListener(OrderHistoryFilterBottomSheet orderHistoryFilterBottomSheet, int i) {
        this.classId = i;
        this.sheet = orderHistoryFilterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler numbers run in reverse of the ids. Id 1 calls $lambda$8, id 2 calls
        // $lambda$7, and every other id except 0 calls $lambda$6.
        switch (this.classId) {
            case 0:
                OrderHistoryFilterBottomSheet.initializeDropDowns$lambda$4(this.sheet, view);
                return;
            case 1:
                OrderHistoryFilterBottomSheet.initializeClickListeners$lambda$8(this.sheet, view);
                return;
            case 2:
                OrderHistoryFilterBottomSheet.initializeClickListeners$lambda$7(this.sheet, view);
                return;
            default:
                OrderHistoryFilterBottomSheet.initializeClickListeners$lambda$6(this.sheet, view);
                return;
        }
    }
}

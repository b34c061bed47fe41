/*
 * Routes clicks to one of two static handlers of MarginWalletChartBottomSheet by classId, passing
 * the held sheet and the clicked view.
 */
package com.lorrinia.history.presentation.pages.details;

import android.view.View;

public final class MarginWalletChartClickListener implements View.OnClickListener {
    public final int classId;
    public final MarginWalletChartBottomSheet sheet;

    public MarginWalletChartClickListener(MarginWalletChartBottomSheet marginWalletChartBottomSheet, int i) {
        this.classId = i;
        this.sheet = marginWalletChartBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                MarginWalletChartBottomSheet.observeFilteredChart$lambda$4(this.sheet, view);
                return;
            // Every id except 0, negative ones included, ends up in observeViewModels$lambda$3.
            default:
                MarginWalletChartBottomSheet.observeViewModels$lambda$3(this.sheet, view);
                return;
        }
    }
}

/*
 * Sends clicks from FuturesEducationBottomSheet views to the sheet's static close or retry
 * handler. An integer fixed when the listener is built picks between them.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class EducationSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final FuturesEducationBottomSheet sheet;

    public EducationSheetClickListener(FuturesEducationBottomSheet futuresEducationBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresEducationBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 closes and all other values retry, and the clicked view is passed along in
        // both cases.
        switch (this.variant) {
            case 0:
                FuturesEducationBottomSheet.onCloseClicked(this.sheet, view);
                return;
            default:
                FuturesEducationBottomSheet.onRetryClicked(this.sheet, view);
                return;
        }
    }
}

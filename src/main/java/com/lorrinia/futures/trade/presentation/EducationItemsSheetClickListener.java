/*
 * Routes clicks on FuturesEducationItemsBottomSheet views to the sheet's static close or back
 * handler. An integer set at construction decides which one every click on this instance reaches.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class EducationItemsSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final FuturesEducationItemsBottomSheet sheet;

    public EducationItemsSheetClickListener(FuturesEducationItemsBottomSheet futuresEducationItemsBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresEducationItemsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 closes, and any other variant goes back.
        switch (this.variant) {
            case 0:
                FuturesEducationItemsBottomSheet.onCloseClick(this.sheet, view);
                return;
            default:
                FuturesEducationItemsBottomSheet.onBackClick(this.sheet, view);
                return;
        }
    }
}

/*
 * Shares one click listener class between two actions of FuturesDisclaimerBottomSheet. Each click
 * goes to the sheet's close or submit handler, chosen by an integer set at construction.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class DisclaimerSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final FuturesDisclaimerBottomSheet sheet;

    public DisclaimerSheetClickListener(FuturesDisclaimerBottomSheet futuresDisclaimerBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresDisclaimerBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 closes, and every other value, negatives included, submits.
        switch (this.variant) {
            case 0:
                FuturesDisclaimerBottomSheet.onCloseClick(this.sheet, view);
                return;
            default:
                FuturesDisclaimerBottomSheet.onSubmitClick(this.sheet, view);
                return;
        }
    }
}

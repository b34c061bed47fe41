/*
 * One click listener class for four controls of FuturesChangeLeverageBottomSheet. The integer
 * given at construction fixes which static handler on the sheet receives each click and the
 * clicked view.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class LeverageSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final FuturesChangeLeverageBottomSheet sheet;

    public LeverageSheetClickListener(FuturesChangeLeverageBottomSheet futuresChangeLeverageBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresChangeLeverageBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes, 1 submits, 2 decreases and any other value increases, so a listener built with
        // an unexpected number increases instead of failing.
        switch (this.variant) {
            case 0:
                FuturesChangeLeverageBottomSheet.onCloseClicked(this.sheet, view);
                return;
            case 1:
                FuturesChangeLeverageBottomSheet.onSubmitClicked(this.sheet, view);
                return;
            case 2:
                FuturesChangeLeverageBottomSheet.onDecreaseClicked(this.sheet, view);
                return;
            default:
                FuturesChangeLeverageBottomSheet.onIncreaseClicked(this.sheet, view);
                return;
        }
    }
}

/*
 * Routes clicks from FuturesMotionsBottomSheet controls to one of five static handlers on the
 * sheet, chosen by an integer set when the listener is created. The clicked view is passed
 * through.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class MotionsSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final FuturesMotionsBottomSheet sheet;

    public MotionsSheetClickListener(FuturesMotionsBottomSheet futuresMotionsBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresMotionsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes, 1 retries, 2 reopens education and 3 goes to the next item. Every other value,
        // whether above 3 or below 0, goes to the previous item.
        switch (this.variant) {
            case 0:
                FuturesMotionsBottomSheet.onCloseClick(this.sheet, view);
                return;
            case 1:
                FuturesMotionsBottomSheet.onRetryClick(this.sheet, view);
                return;
            case 2:
                FuturesMotionsBottomSheet.onReopenEducationClick(this.sheet, view);
                return;
            case 3:
                FuturesMotionsBottomSheet.onNextClick(this.sheet, view);
                return;
            default:
                FuturesMotionsBottomSheet.onPreviousClick(this.sheet, view);
                return;
        }
    }
}

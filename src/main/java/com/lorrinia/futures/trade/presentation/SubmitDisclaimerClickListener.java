/*
 * Routes clicks on FuturesSubmitDisclaimerBottomSheet controls to the sheet's close, retry or
 * submit handler. One integer per instance, set at construction, chooses the target.
 */
package com.lorrinia.futures.trade.presentation;

import android.view.View;

public final class SubmitDisclaimerClickListener implements View.OnClickListener {
    public final int variant;
    public final FuturesSubmitDisclaimerBottomSheet sheet;

    public SubmitDisclaimerClickListener(FuturesSubmitDisclaimerBottomSheet futuresSubmitDisclaimerBottomSheet, int i) {
        this.variant = i;
        this.sheet = futuresSubmitDisclaimerBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes, 1 retries and any other value submits, so only 0 and 1 avoid the submit path.
        switch (this.variant) {
            case 0:
                FuturesSubmitDisclaimerBottomSheet.onCloseClicked(this.sheet, view);
                return;
            case 1:
                FuturesSubmitDisclaimerBottomSheet.onRetryClicked(this.sheet, view);
                return;
            default:
                FuturesSubmitDisclaimerBottomSheet.onSubmitClicked(this.sheet, view);
                return;
        }
    }
}

/*
 * A click listener shared by three buttons of the close-position confirmation sheet. Kind picks
 * the close, cancel or confirm handler, and the clicked view is passed through.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.view.View;

public final class ClosePositionConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final FuturesClosePositionConfirmationBottomSheet bottomSheet;

    public ClosePositionConfirmationClickListener(FuturesClosePositionConfirmationBottomSheet futuresClosePositionConfirmationBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = futuresClosePositionConfirmationBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 maps to onCloseClicked and 1 to onCancelClicked. A value of 2, or any other value,
        // maps to onConfirmClicked, so an unexpected kind acts like the confirm button.
        switch (this.kind) {
            case 0:
                FuturesClosePositionConfirmationBottomSheet.onCloseClicked(this.bottomSheet, view);
                return;
            case 1:
                FuturesClosePositionConfirmationBottomSheet.onCancelClicked(this.bottomSheet, view);
                return;
            default:
                FuturesClosePositionConfirmationBottomSheet.onConfirmClicked(this.bottomSheet, view);
                return;
        }
    }
}

/*
 * Maps clicks in ReverseConfirmationBottomSheet to its close, cancel or reverse handlers by the
 * kind fixed at construction, passing on the sheet and the clicked view.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public final class ReverseConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final ReverseConfirmationBottomSheet sheet;

    public ReverseConfirmationClickListener(ReverseConfirmationBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReverseConfirmationBottomSheet.handleCloseClick(this.sheet, view);
                return;
            case 1:
                ReverseConfirmationBottomSheet.handleCancelClick(this.sheet, view);
                return;
            // Reverse is the fallback, so every kind other than 0 and 1 triggers it; a wrong kind
            // reverses instead of dismissing.
            default:
                ReverseConfirmationBottomSheet.handleReverseClick(this.sheet, view);
                return;
        }
    }
}

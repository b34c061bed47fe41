/*
 * Sends clicks from RangeConfirmationBottomSheet to its later, submit or close handlers, according
 * to the kind chosen when the listener is built.
 */
package com.lorrinia.market.bottomsheet;

import android.view.View;

public final class RangeConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final RangeConfirmationBottomSheet sheet;

    public RangeConfirmationClickListener(RangeConfirmationBottomSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RangeConfirmationBottomSheet.onLaterButtonClick(this.sheet, view);
                return;
            case 1:
                RangeConfirmationBottomSheet.onSubmitButtonClick(this.sheet, view);
                return;
            // The default covers kind 2 and any other unmatched value, so they all close the
            // dialog.
            default:
                RangeConfirmationBottomSheet.onCloseDialogClick(this.sheet, view);
                return;
        }
    }
}

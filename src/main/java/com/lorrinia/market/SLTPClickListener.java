/*
 * Sends clicks on the SLTP position sheet to its static confirm or cancel handler, with id 0
 * choosing confirm.
 */
package com.lorrinia.market;

import android.view.View;

public final class SLTPClickListener implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final SLTPPositionBottomSheet sheet;

    public SLTPClickListener(SLTPPositionBottomSheet sLTPPositionBottomSheet, int i) {
        this.id = i;
        this.sheet = sLTPPositionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every other id, including negatives, goes to the cancel handler, which receives the
        // clicked view as well.
        switch (this.id) {
            case 0:
                SLTPPositionBottomSheet.onConfirmClick(this.sheet, view);
                return;
            default:
                SLTPPositionBottomSheet.onCancelClick(this.sheet, view);
                return;
        }
    }
}

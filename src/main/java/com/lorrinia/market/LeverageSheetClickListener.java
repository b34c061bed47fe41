/*
 * Routes clicks from the leverage bottom sheet's two action buttons to its static primary and
 * secondary handlers, selected by the constructor id.
 */
package com.lorrinia.market;

import android.view.View;

public final class LeverageSheetClickListener implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final ChangeLeverageBottomSheet sheet;

    public LeverageSheetClickListener(ChangeLeverageBottomSheet changeLeverageBottomSheet, int i) {
        this.id = i;
        this.sheet = changeLeverageBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0 goes to the secondary handler, so only 0 reaches the primary action.
        switch (this.id) {
            case 0:
                ChangeLeverageBottomSheet.onPrimaryButtonClick(this.sheet, view);
                return;
            default:
                ChangeLeverageBottomSheet.onSecondaryButtonClick(this.sheet, view);
                return;
        }
    }
}

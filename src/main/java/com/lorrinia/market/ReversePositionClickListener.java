/*
 * Connects two clicks of the reverse position bottom sheet to its static handlers. Id 0 reaches
 * the reverse position handler and any other id the dismiss handler.
 */
package com.lorrinia.market;

import android.view.View;

public final class ReversePositionClickListener implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int id;
    public final ReversePositionBottomSheet sheet;

    public ReversePositionClickListener(ReversePositionBottomSheet reversePositionBottomSheet, int i) {
        this.id = i;
        this.sheet = reversePositionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because dismissal is the default branch, only an id of exactly 0 reaches the reverse
        // position handler.
        switch (this.id) {
            case 0:
                ReversePositionBottomSheet.onReversePositionClick(this.sheet, view);
                return;
            default:
                ReversePositionBottomSheet.onDismissClick(this.sheet, view);
                return;
        }
    }
}

/*
 * A click listener for the select-close-position-type sheet. It sends a click to onCloseClick for
 * kind 0, or to onConfirmClick for any other kind, together with the clicked view.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.view.View;

public final class SelectClosePositionTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final FuturesSelectClosePositionTypeBottomSheet bottomSheet;

    public SelectClosePositionTypeClickListener(FuturesSelectClosePositionTypeBottomSheet futuresSelectClosePositionTypeBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = futuresSelectClosePositionTypeBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because the default branch confirms, an unexpected kind value behaves like the confirm
        // button rather than close.
        switch (this.kind) {
            case 0:
                FuturesSelectClosePositionTypeBottomSheet.onCloseClick(this.bottomSheet, view);
                return;
            default:
                FuturesSelectClosePositionTypeBottomSheet.onConfirmClick(this.bottomSheet, view);
                return;
        }
    }
}

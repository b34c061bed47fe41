/*
 * A click listener that, depending on kind, calls the SL/TP sheet's close handler or the share
 * sheet's dismissSheet, passing the clicked view.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.view.View;

public final class PositionSheetClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The field is stored as Object because it holds either sheet type. Kind 0 needs a
     * FuturesSLTPPositionBottomSheet and other kinds need a FuturesSharePositionBottomSheet.
     */
    public final Object bottomSheet;

    public PositionSheetClickListener(Object bottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = bottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FuturesSLTPPositionBottomSheet.onCloseClicked((FuturesSLTPPositionBottomSheet) this.bottomSheet, view);
                return;
            default:
                FuturesSharePositionBottomSheet.dismissSheet((FuturesSharePositionBottomSheet) this.bottomSheet, view);
                return;
        }
    }
}

package com.lorrinia.futures.position.presentation.ui;

import android.view.View;

/**
 * One listener class serves several buttons; kind picks which sheet action a click runs.
 */
public final class FuturesActiveOrderDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final FuturesActiveOrderDetailsBottomSheet bottomSheet;

    public FuturesActiveOrderDetailsClickListener(FuturesActiveOrderDetailsBottomSheet bottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = bottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is close; every other value falls through to cancel, so an unknown kind cancels
        // the order.
        switch (this.kind) {
            case 0:
                FuturesActiveOrderDetailsBottomSheet.onCloseClick(this.bottomSheet, view);
                return;
            default:
                FuturesActiveOrderDetailsBottomSheet.onCancelClick(this.bottomSheet, view);
                return;
        }
    }
}

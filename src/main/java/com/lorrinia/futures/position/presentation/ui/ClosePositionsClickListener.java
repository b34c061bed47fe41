/*
 * A click listener for the close-positions sheet. It sends a click, with its view, to the
 * close-icon, cancel or close-position handler according to kind.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.view.View;

public final class ClosePositionsClickListener implements View.OnClickListener {
    public final int kind;
    public final FuturesClosePositionsBottomSheetFragment fragment;

    public ClosePositionsClickListener(FuturesClosePositionsBottomSheetFragment futuresClosePositionsBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = futuresClosePositionsBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 are explicit. Any other value, including negative ones, reaches
        // onClosePositionClick, so the close-position action is the fallback.
        switch (this.kind) {
            case 0:
                FuturesClosePositionsBottomSheetFragment.onCloseIconClick(this.fragment, view);
                return;
            case 1:
                FuturesClosePositionsBottomSheetFragment.onCancelClick(this.fragment, view);
                return;
            default:
                FuturesClosePositionsBottomSheetFragment.onClosePositionClick(this.fragment, view);
                return;
        }
    }
}

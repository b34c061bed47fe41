/*
 * A click listener that hands the clicked view and a stored Function0 action to one of three
 * share-sheet helpers (option, icon or label), chosen by kind.
 */
package com.lorrinia.futures.position.presentation.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SharePositionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The creator supplies this action. This class only stores it and passes it on, never invoking
     * it directly.
     */
    public final Function0 action;

    public SharePositionClickListener(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FuturesSharePositionBottomSheet.invokeShareOptionAction(view, this.action);
                return;
            case 1:
                FuturesSharePositionBottomSheet.invokeShareIconAction(view, this.action);
                return;
            default:
                FuturesSharePositionBottomSheet.invokeShareLabelAction(view, this.action);
                return;
        }
    }
}

/*
 * Forwards a click to one of two dismiss handlers in ShowBottomSheetDialogKt, passing the stored
 * dialog and the clicked view; the action id set at construction picks which one.
 */
package com.lorrinia.extfunctions.deposit;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which dismiss handler is called.
    public final int actionId;
    public final BottomSheetDialog dialog;

    public DialogClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.actionId = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ShowBottomSheetDialogKt.dismissBottomSheetOnClickAction(this.dialog, view);
                return;
            // Every id other than 0 falls through to dismissBottomSheetAction.
            default:
                ShowBottomSheetDialogKt.dismissBottomSheetAction(this.dialog, view);
                return;
        }
    }
}

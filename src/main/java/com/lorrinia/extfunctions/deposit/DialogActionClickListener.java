/*
 * Forwards a click to one of two internal-transfer handlers in ShowBottomSheetDialogKt, passing
 * the stored activity, the bottom sheet dialog and the clicked view. The action id, fixed at
 * construction, picks the handler.
 */
package com.lorrinia.extfunctions.deposit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    // Selects whether the deposit or the withdraw transfer handler is called.
    public final int actionId;
    public final FragmentActivity activity;
    public final BottomSheetDialog dialog;

    public DialogActionClickListener(FragmentActivity fragmentActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.actionId = i;
        this.activity = fragmentActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ShowBottomSheetDialogKt.onDepositInternalTransferClicked(this.activity, this.dialog, view);
                return;
            // Any id other than 0 goes to the withdraw handler, so unknown ids are not rejected.
            default:
                ShowBottomSheetDialogKt.onWithdrawInternalTransferClicked(this.activity, this.dialog, view);
                return;
        }
    }
}

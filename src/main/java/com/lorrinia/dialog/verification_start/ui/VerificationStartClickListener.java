/*
 * Dispatches clicks on VerificationStartDialog views by an id fixed at construction: 0 starts
 * verification and every other value dismisses the dialog.
 */
package com.lorrinia.dialog.verification_start.ui;

import android.view.View;

public final class VerificationStartClickListener implements View.OnClickListener {
    public final int actionId;
    public final VerificationStartDialog dialog;

    public VerificationStartClickListener(VerificationStartDialog verificationStartDialog, int i) {
        this.actionId = i;
        this.dialog = verificationStartDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                VerificationStartDialog.startVerificationClick(this.dialog, view);
                return;
            // A default branch rather than case 1, so any id except 0, including an unexpected
            // one, dismisses.
            default:
                VerificationStartDialog.dismissClick(this.dialog, view);
                return;
        }
    }
}

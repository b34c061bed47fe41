/*
 * Routes a view click to one of four dialog actions picked by kind, passing both the target dialog
 * and the clicked view.
 */
package com.lorrinia;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as OnCreateContextMenuListener because android.app.Dialog implements it. Kinds 0 to 2
     * need an UnlockAppWithoutFingerprintDialog and any other kind needs a Dialog, or onClick
     * throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                UnlockAppWithoutFingerprintDialog.onLogoutButtonClick((UnlockAppWithoutFingerprintDialog) target, view);
                break;
            case 1:
                UnlockAppWithoutFingerprintDialog.onCloseImageClick((UnlockAppWithoutFingerprintDialog) target, view);
                break;
            case 2:
                UnlockAppWithoutFingerprintDialog.onCancelButtonClick((UnlockAppWithoutFingerprintDialog) target, view);
                break;
            default:
                ConfirmExitDialogKt.onCancelClick((Dialog) target, view);
                break;
        }
    }
}

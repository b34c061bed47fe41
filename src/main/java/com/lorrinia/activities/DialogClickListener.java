/*
 * Routes a click inside a dialog to one of three static MainActivity handlers chosen by kind,
 * passing the stored Dialog along with the clicked view.
 */
package com.lorrinia.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the fill-account-information handler, 1 to onDialogActionClick, and every
        // other value to onDialogSecondaryActionClick.
        switch (this.kind) {
            case 0:
                MainActivity.onFillAccountInformationDialogClick(this.dialog, view);
                return;
            case 1:
                MainActivity.onDialogActionClick(this.dialog, view);
                return;
            default:
                MainActivity.onDialogSecondaryActionClick(this.dialog, view);
                return;
        }
    }
}

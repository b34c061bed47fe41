/*
 * Routes a click to one of three static handlers on BaseStepsCompletedDialog, chosen by the
 * integer fixed at construction. This lets one listener class serve several buttons of the same
 * dialog, each instance carrying its own id.
 */
package com.lorrinia.dialog.base_steps_completed;

import android.view.View;

public final class BaseStepsCompletedClickListener implements View.OnClickListener {
    public final int actionId;
    public final BaseStepsCompletedDialog dialog;

    public BaseStepsCompletedClickListener(BaseStepsCompletedDialog baseStepsCompletedDialog, int i) {
        this.actionId = i;
        this.dialog = baseStepsCompletedDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                BaseStepsCompletedDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                BaseStepsCompletedDialog.onGoToPanelClick(this.dialog, view);
                return;
            // Any id other than 0 or 1, including negative values, falls through to the
            // verification handler.
            default:
                BaseStepsCompletedDialog.onVerificationClick(this.dialog, view);
                return;
        }
    }
}

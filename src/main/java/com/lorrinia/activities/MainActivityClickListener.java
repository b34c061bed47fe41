/*
 * Routes clicks on MainActivity views to static handlers chosen by kind; the views include
 * initialize, fingerprint-setup and biometric-prompt buttons. Some kinds reach JavascriptInterface
 * and others MainActivity, but every handler receives the stored activity and then the clicked
 * view.
 */
package com.lorrinia.activities;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 go to JavascriptInterface and kinds 2 to 7 to MainActivity; 8 and any
        // other value take the default, MainActivity.onInitializeSecondClick. Kind 0 pairs with a
        // second-click handler and kind 1 with a first-click handler, while kind 7 pairs with
        // MainActivity's first-click handler.
        switch (this.kind) {
            case 0:
                JavascriptInterface.onInitializeSecondClick(this.activity, view);
                break;
            case 1:
                JavascriptInterface.onInitializeFirstClick(this.activity, view);
                break;
            case 2:
                MainActivity.onSetupFingerprintDialogFirstClick(this.activity, view);
                break;
            case 3:
                MainActivity.onSetupFingerprintDialogSecondClick(this.activity, view);
                break;
            case 4:
                MainActivity.onActionClick(this.activity, view);
                break;
            case 5:
                MainActivity.onBiometricPromptFirstClick(this.activity, view);
                break;
            case 6:
                MainActivity.onBiometricPromptSecondClick(this.activity, view);
                break;
            case 7:
                MainActivity.onInitializeFirstClick(this.activity, view);
                break;
            default:
                MainActivity.onInitializeSecondClick(this.activity, view);
                break;
        }
    }
}

/*
 * Packages one MainActivity operation, chosen by kind, as a Runnable. Five kinds call
 * JavascriptInterface helpers such as performSaveNewUser or performShowNoNetDialog; the rest call
 * MainActivity.onPermissionsResultHandled.
 */
package com.lorrinia.activities;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 4 reach JavascriptInterface. Kind 5 and any other unlisted value reach
        // onPermissionsResultHandled, so a misnumbered kind runs that handler instead of doing
        // nothing.
        switch (this.kind) {
            case 0:
                JavascriptInterface.performSaveNewUser(this.activity);
                break;
            case 1:
                JavascriptInterface.performSendUserInfo(this.activity);
                break;
            case 2:
                JavascriptInterface.performWebViewBack(this.activity);
                break;
            case 3:
                JavascriptInterface.performShowNoNetDialog(this.activity);
                break;
            case 4:
                JavascriptInterface.performHideFingerPrint(this.activity);
                break;
            default:
                MainActivity.onPermissionsResultHandled(this.activity);
                break;
        }
    }
}

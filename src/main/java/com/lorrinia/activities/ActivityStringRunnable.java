/*
 * Runs one of two JavascriptInterface actions on the stored MainActivity with the stored string,
 * choosing the action by kind when run() is called.
 */
package com.lorrinia.activities;

public final class ActivityStringRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final String value;

    public ActivityStringRunnable(MainActivity mainActivity, String str, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.value = str;
    }

    @Override
    public final void run() {
        // Kind 0 calls performRouteChange; any other kind calls performLaunchBankApp with the same
        // activity and value.
        switch (this.kind) {
            case 0:
                JavascriptInterface.performRouteChange(this.activity, this.value);
                return;
            default:
                JavascriptInterface.performLaunchBankApp(this.activity, this.value);
                return;
        }
    }
}

/*
 * Runs a previous-user selection with the stored string when run() is called, routing through
 * JavascriptInterface for kind 0 and MainActivity for any other kind.
 */
package com.lorrinia.activities;

public final class StringRunnable implements Runnable {
    public final int kind;
    /**
     * Passed unchanged to either handler; nothing here checks it for null or empty.
     */
    public final String value;

    public StringRunnable(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                JavascriptInterface.performSelectPreviousUser(this.value);
                break;
            default:
                MainActivity.performSelectPreviousUser(this.value);
                break;
        }
    }
}

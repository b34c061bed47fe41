/*
 * Deferred action that carries an activity and two strings and, when run, passes the strings in
 * the order given to one of three targets picked by kind.
 */
package com.lorrinia.activities;

import com.lorrinia.base.BaseActivity;

/**
 * Runnable that passes two strings to the action selected by {@code kind}.
 */
public final class LoginRunnable implements Runnable {

    public final int kind;
    /**
     * Held as BaseActivity and cast only inside run. Kinds 0 and 1 need a
     * MainBottomNavigationActivity and any other kind a MainActivity; a mismatch throws
     * ClassCastException when run executes, not when the runnable is built.
     */
    public final BaseActivity activity;
    public final String firstText;
    public final String secondText;

    public LoginRunnable(BaseActivity activity, String firstText, String secondText, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VersionCheckCallback.Companion.showForceUpdateSheet((MainBottomNavigationActivity) activity, firstText, secondText);
                break;
            case 1:
                VersionCheckCallback.Companion.showOptionalUpdateSheet((MainBottomNavigationActivity) activity, firstText, secondText);
                break;
            default:
                JavascriptInterface.saveLogin((MainActivity) activity, firstText, secondText);
                break;
        }
    }
}

/*
 * Runs one of two steps for a view of MainBottomNavigationActivity: positionLiveChatFab or
 * setUpLuckyShakeView. No kind argument is taken; each constructor sets its own.
 */
package com.lorrinia.activities;

import android.view.View;

// The constructor's parameter order selects the action.
public final class ViewActivityRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final MainBottomNavigationActivity activity;

    /**
     * Passing the view first gives kind 0, which calls positionLiveChatFab when run.
     */
    public ViewActivityRunnable(View view, MainBottomNavigationActivity mainBottomNavigationActivity) {
        this.kind = 0;
        this.view = view;
        this.activity = mainBottomNavigationActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainBottomNavigationActivity.positionLiveChatFab(this.view, this.activity);
                break;
            default:
                MainBottomNavigationActivity mainBottomNavigationActivity = this.activity;
                MainBottomNavigationActivity.setUpLuckyShakeView(this.view, mainBottomNavigationActivity);
                break;
        }
    }

    /**
     * Passing the activity first gives kind 1, which reaches the default branch and calls
     * setUpLuckyShakeView. Both handlers still receive the view before the activity.
     */
    public ViewActivityRunnable(MainBottomNavigationActivity mainBottomNavigationActivity, View view) {
        this.kind = 1;
        this.activity = mainBottomNavigationActivity;
        this.view = view;
    }
}

/*
 * Routes a click on one of several MainBottomNavigationActivity views to the matching static
 * handler, with kind choosing the handler. Each handler receives the clicked view first and the
 * activity second. DetailsMarketClickListener and MainActivityClickListener use the opposite order
 * and pass the activity first.
 */
package com.lorrinia.activities;

import android.view.View;

public final class BottomNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final MainBottomNavigationActivity activity;

    public BottomNavigationClickListener(MainBottomNavigationActivity mainBottomNavigationActivity, int i) {
        this.kind = i;
        this.activity = mainBottomNavigationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 through 5 map to fixed handlers. Kind 6 and any other unlisted value, negatives
        // included, reach onProfileMenuClick, so an unlisted kind lands there rather than
        // throwing.
        switch (this.kind) {
            case 0:
                MainBottomNavigationActivity.onSurveyInboxClick(view, this.activity);
                return;
            case 1:
                MainBottomNavigationActivity.onMarketTypeBottomSheetClick(view, this.activity);
                return;
            case 2:
                MainBottomNavigationActivity.onSelectMarketsClick(view, this.activity);
                return;
            case 3:
                MainBottomNavigationActivity.onHeaderSecondClick(view, this.activity);
                return;
            case 4:
                MainBottomNavigationActivity.onHeaderFirstClick(view, this.activity);
                return;
            case 5:
                MainBottomNavigationActivity.onDateNotificationClick(view, this.activity);
                return;
            default:
                MainBottomNavigationActivity.onProfileMenuClick(view, this.activity);
                return;
        }
    }
}

/*
 * Wraps one of three static MainBottomNavigationActivity steps, picked by kind, as a Runnable so
 * the step can be executed later on the stored activity.
 */
package com.lorrinia.activities;

public final class BottomNavigationRunnable implements Runnable {
    public final int kind;
    public final MainBottomNavigationActivity activity;

    public BottomNavigationRunnable(MainBottomNavigationActivity mainBottomNavigationActivity, int i) {
        this.kind = i;
        this.activity = mainBottomNavigationActivity;
    }

    @Override
    public final void run() {
        // Kind 1 runs the first intent-extras step and kind 0 the second, so the numbering is the
        // reverse of the step order. Every other kind calls onMarketTypeBottomSheetReady.
        switch (this.kind) {
            case 0:
                MainBottomNavigationActivity.handleIntentExtrasSecondStep(this.activity);
                return;
            case 1:
                MainBottomNavigationActivity.handleIntentExtrasFirstStep(this.activity);
                return;
            default:
                MainBottomNavigationActivity.onMarketTypeBottomSheetReady(this.activity);
                return;
        }
    }
}

// Stand-in for perfsuite (com.booking.perfsuite), written from the app's calls. It measures and reports nothing.
package com.booking.perfsuite.tti;

import android.view.View;

/** Accepts the screen steps of view-based screens and does nothing with them. */
public class ViewTtiTracker {
    private final BaseTtiTracker tracker;

    public ViewTtiTracker(BaseTtiTracker tracker) {
        this.tracker = tracker;
    }

    public void onScreenCreated(String screen) {
    }

    public void onScreenViewIsReady(String screen, View rootView) {
    }
}

// Stand-in for perfsuite (com.booking.perfsuite), written from the app's calls. It measures and reports nothing.
package com.booking.perfsuite.startup;

import android.app.Activity;

/** Startup timing. */
public final class AppStartupTimeTracker {

    /** Told the cold startup time once known. */
    public interface Listener {
        void onColdStartupTimeIsReady(long startupTime, Activity firstActivity, boolean isActualColdStart);
    }

    private AppStartupTimeTracker() {
    }
}

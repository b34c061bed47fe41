// Stand-in for perfsuite (com.booking.perfsuite), written from the app's calls. It measures and reports nothing.
package com.booking.perfsuite.rendering;

import android.app.Activity;
import android.util.SparseIntArray;

/** Frame metrics per activity. */
public final class ActivityFrameMetricsTracker {

    /** Told the frame counters of an activity. */
    public interface Listener {
        void onFramesMetricsReady(Activity activity, SparseIntArray[] frameMetrics, Long foregroundTime);
    }

    private ActivityFrameMetricsTracker() {
    }
}

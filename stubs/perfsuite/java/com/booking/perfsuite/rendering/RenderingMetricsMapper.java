// Stand-in for perfsuite (com.booking.perfsuite), written from the app's calls. It measures and reports nothing.
package com.booking.perfsuite.rendering;

import android.util.SparseIntArray;

/** Frame counters to RenderingMetrics. */
public final class RenderingMetricsMapper {
    private static final int SLOW_FRAME_MS = 16;
    private static final int FROZEN_FRAME_MS = 700;

    private RenderingMetricsMapper() {
    }

    /**
     * Reads the first array of frameMetrics as frame duration in ms to number of frames, the form
     * AndroidX's FrameMetricsAggregator gives. A frame over 16 ms is slow, over 700 ms frozen (and
     * not slow); the freeze time adds up the slow and frozen frames' durations. Null when there
     * are no counters; foregroundTime is not needed.
     */
    public static RenderingMetrics toRenderingMetrics(SparseIntArray[] frameMetrics, Long foregroundTime) {
        if (frameMetrics == null || frameMetrics.length == 0 || frameMetrics[0] == null) {
            return null;
        }
        SparseIntArray durations = frameMetrics[0];
        int total = 0;
        int slow = 0;
        int frozen = 0;
        long freezeTime = 0;
        for (int i = 0; i < durations.size(); i++) {
            int durationMs = durations.keyAt(i);
            int count = durations.valueAt(i);
            total += count;
            if (durationMs > FROZEN_FRAME_MS) {
                frozen += count;
            } else if (durationMs > SLOW_FRAME_MS) {
                slow += count;
            }
            if (durationMs > SLOW_FRAME_MS) {
                freezeTime += (long) durationMs * count;
            }
        }
        return new RenderingMetrics(total, slow, frozen, freezeTime);
    }
}

// Stand-in for perfsuite (com.booking.perfsuite), written from the app's calls. It measures and reports nothing.
package com.booking.perfsuite.rendering;

/** Frame counts of a screen and the time its slow and frozen frames took. */
public class RenderingMetrics {
    private final int totalFrames;
    private final int slowFrames;
    private final int frozenFrames;
    private final long totalFreezeTimeMs;

    public RenderingMetrics(int totalFrames, int slowFrames, int frozenFrames, long totalFreezeTimeMs) {
        this.totalFrames = totalFrames;
        this.slowFrames = slowFrames;
        this.frozenFrames = frozenFrames;
        this.totalFreezeTimeMs = totalFreezeTimeMs;
    }

    public int getTotalFrames() {
        return totalFrames;
    }

    public int getSlowFrames() {
        return slowFrames;
    }

    public int getFrozenFrames() {
        return frozenFrames;
    }

    public long getTotalFreezeTimeMs() {
        return totalFreezeTimeMs;
    }
}

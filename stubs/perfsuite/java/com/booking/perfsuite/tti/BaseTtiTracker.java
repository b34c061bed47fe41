// Stand-in for perfsuite (com.booking.perfsuite), written from the app's calls. It measures and reports nothing.
package com.booking.perfsuite.tti;

/** Keeps the listener that screen timings would go to; none are taken, so it is never called. */
public class BaseTtiTracker {

    /** Told the time-to-interactive steps of a screen. */
    public interface Listener {
        void onScreenCreated(String screen);

        void onFirstFrameIsDrawn(String screen, long duration);

        void onFirstUsableFrameIsDrawn(String screen, long duration);
    }

    private final Listener listener;

    public BaseTtiTracker(Listener listener) {
        this.listener = listener;
    }
}

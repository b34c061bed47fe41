// Stand-in for AdTrace (io.adtrace.sdk), written from the app's calls. It tracks and sends nothing.
package io.adtrace.sdk;

/** Attribution entry point: accepts the calls and does nothing. */
public final class AdTrace {

    private AdTrace() {
    }

    /** Accepted; nothing is sent. */
    public static void trackEvent(AdTraceEvent event) {
    }

    /** No attribution is ever received, so this is null. */
    public static AdTraceAttribution getAttribution() {
        return null;
    }
}

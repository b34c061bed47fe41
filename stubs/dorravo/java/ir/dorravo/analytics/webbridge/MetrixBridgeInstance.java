// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.analytics.webbridge;

public final class MetrixBridgeInstance {
    /** The web bridge has no page to answer here, so the user id is dropped. */
    public static void handleUserId(MetrixBridgeInstance bridge, String callback, String userId) {
    }
}

// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal;

/** No module component is registered here, so every lookup gives null. */
public final class MetrixInternals {
    public static final MetrixInternals INSTANCE = new MetrixInternals();

    private MetrixInternals() {
    }

    public static <T> T getComponent(Class<T> type) {
        return null;
    }

    /** No app id is configured for the stand-in. */
    public static String getAppId() {
        return null;
    }
}

// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.analytics;

public final class SentryDataProvider_Provider {
    public static final SentryDataProvider_Provider INSTANCE = new SentryDataProvider_Provider();

    private SentryDataProvider value;

    public synchronized SentryDataProvider get() {
        if (value == null) value = new SentryDataProvider();
        return value;
    }
}

// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry;

public final class DataProvider_Provider {
    public static final DataProvider_Provider INSTANCE = new DataProvider_Provider();

    private DataProvider value;

    public synchronized DataProvider get() {
        if (value == null) value = new DataProvider();
        return value;
    }
}

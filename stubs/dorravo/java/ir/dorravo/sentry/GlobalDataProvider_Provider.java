// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry;

public final class GlobalDataProvider_Provider {
    public static final GlobalDataProvider_Provider INSTANCE = new GlobalDataProvider_Provider();

    private GlobalDataProvider value;

    public synchronized GlobalDataProvider get() {
        if (value == null) value = new GlobalDataProvider();
        return value;
    }
}

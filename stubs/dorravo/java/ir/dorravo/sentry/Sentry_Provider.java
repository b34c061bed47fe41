// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry;

public final class Sentry_Provider {
    public static final Sentry_Provider INSTANCE = new Sentry_Provider();

    private Sentry value;

    public synchronized Sentry get() {
        if (value == null) value = new Sentry(DataProvider_Provider.INSTANCE.get());
        return value;
    }
}

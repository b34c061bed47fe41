// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry;

public final class SentryLogHandler_Provider {
    public static final SentryLogHandler_Provider INSTANCE = new SentryLogHandler_Provider();

    private SentryLogHandler value;

    public synchronized SentryLogHandler get() {
        if (value == null) value = new SentryLogHandler();
        return value;
    }
}

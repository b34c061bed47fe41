// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.analytics;

public final class SessionRegistry_Provider {
    public static final SessionRegistry_Provider INSTANCE = new SessionRegistry_Provider();

    private SessionRegistry value;

    public synchronized SessionRegistry get() {
        if (value == null) value = new SessionRegistry();
        return value;
    }
}

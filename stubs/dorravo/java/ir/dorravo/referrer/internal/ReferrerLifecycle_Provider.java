// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer.internal;

public final class ReferrerLifecycle_Provider {
    public static final ReferrerLifecycle_Provider INSTANCE = new ReferrerLifecycle_Provider();

    private ReferrerLifecycle value;

    public synchronized ReferrerLifecycle get() {
        if (value == null) value = new ReferrerLifecycle();
        return value;
    }
}

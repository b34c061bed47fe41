// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

public final class ActivityLifecycle_Provider {
    public static final ActivityLifecycle_Provider INSTANCE = new ActivityLifecycle_Provider();

    private ActivityLifecycle value;

    public synchronized ActivityLifecycle get() {
        if (value == null) value = new ActivityLifecycle();
        return value;
    }
}

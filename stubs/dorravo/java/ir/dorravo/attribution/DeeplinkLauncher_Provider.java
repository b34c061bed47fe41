// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

public final class DeeplinkLauncher_Provider {
    public static final DeeplinkLauncher_Provider INSTANCE = new DeeplinkLauncher_Provider();

    private DeeplinkLauncher value;

    public synchronized DeeplinkLauncher get() {
        if (value == null) value = new DeeplinkLauncher();
        return value;
    }
}

// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

public final class UserConfiguration_Provider {
    public static final UserConfiguration_Provider INSTANCE = new UserConfiguration_Provider();

    private UserConfiguration value;

    public synchronized UserConfiguration get() {
        if (value == null) value = new UserConfiguration();
        return value;
    }
}

// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.analytics;

public final class UserAttributesHolder_Provider {
    public static final UserAttributesHolder_Provider INSTANCE = new UserAttributesHolder_Provider();

    private UserAttributesHolder value;

    public synchronized UserAttributesHolder get() {
        if (value == null) value = new UserAttributesHolder();
        return value;
    }
}

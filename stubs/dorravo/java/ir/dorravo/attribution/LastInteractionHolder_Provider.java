// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

public final class LastInteractionHolder_Provider {
    public static final LastInteractionHolder_Provider INSTANCE = new LastInteractionHolder_Provider();

    private LastInteractionHolder value;

    public synchronized LastInteractionHolder get() {
        if (value == null) value = new LastInteractionHolder();
        return value;
    }
}

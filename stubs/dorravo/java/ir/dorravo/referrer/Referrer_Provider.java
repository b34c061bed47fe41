// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer;

public final class Referrer_Provider {
    public static final Referrer_Provider INSTANCE = new Referrer_Provider();

    private Referrer value;

    public synchronized Referrer get() {
        if (value == null) value = new Referrer();
        return value;
    }
}

// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer;

public final class ReferrerStateController_Provider {
    public static final ReferrerStateController_Provider INSTANCE = new ReferrerStateController_Provider();

    private ReferrerCapturer value;

    public synchronized ReferrerCapturer get() {
        if (value == null) value = new ReferrerCapturer();
        return value;
    }
}

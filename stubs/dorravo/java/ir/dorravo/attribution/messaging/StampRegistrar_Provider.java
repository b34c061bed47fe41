// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution.messaging;

public final class StampRegistrar_Provider {
    public static final StampRegistrar_Provider INSTANCE = new StampRegistrar_Provider();

    private StampRegistrar value;

    public synchronized StampRegistrar get() {
        if (value == null) value = new StampRegistrar();
        return value;
    }
}

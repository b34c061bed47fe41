// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

public final class AttributionManager_Provider {
    public static final AttributionManager_Provider INSTANCE = new AttributionManager_Provider();

    private AttributionDataStore value;

    public synchronized AttributionDataStore get() {
        if (value == null) value = new AttributionDataStore();
        return value;
    }
}

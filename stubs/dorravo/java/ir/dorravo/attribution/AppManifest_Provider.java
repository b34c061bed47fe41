// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

public final class AppManifest_Provider {
    public static final AppManifest_Provider INSTANCE = new AppManifest_Provider();

    private AppManifest value;

    public synchronized AppManifest get() {
        if (value == null) value = new AppManifest();
        return value;
    }
}

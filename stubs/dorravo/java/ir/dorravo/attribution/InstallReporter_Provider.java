// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

public final class InstallReporter_Provider {
    public static final InstallReporter_Provider INSTANCE = new InstallReporter_Provider();

    private InstallReporter value;

    public synchronized InstallReporter get() {
        if (value == null) value = new InstallReporter();
        return value;
    }
}

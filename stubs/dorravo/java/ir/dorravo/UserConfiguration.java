// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo;

import kotlin.jvm.functions.Function0;

public final class UserConfiguration {
    private boolean deviceIdCollectionEnabled;

    /** Runs the block only while device id collection is enabled (off here), else gives null. */
    public <T> T ifDeviceIdCollectionEnabled(Function0<? extends T> block) {
        return deviceIdCollectionEnabled ? block.invoke() : null;
    }
}

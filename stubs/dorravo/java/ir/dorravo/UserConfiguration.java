// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo;

import kotlin.jvm.functions.Function0;

public final class UserConfiguration {
    /** Device id collection is off in the stand-in, so the block never runs and the result is null. */
    public <T> T ifDeviceIdCollectionEnabled(Function0<? extends T> block) {
        return null;
    }
}

// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal.messaging.stamp;

import java.util.Map;

public abstract class MapStamp {
    public abstract String getName();

    public abstract Map<String, ?> collectStampData();

    /** Collected again on every use. */
    public abstract static class Dynamic extends MapStamp {
    }
}

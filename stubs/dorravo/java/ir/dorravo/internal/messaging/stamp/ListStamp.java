// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal.messaging.stamp;

import java.util.List;
import java.util.Map;

public abstract class ListStamp {
    public abstract String getName();

    public abstract List<? extends Map<String, ?>> collectStampData();

    /** Collected again on every use. */
    public abstract static class Dynamic extends ListStamp {
    }
}

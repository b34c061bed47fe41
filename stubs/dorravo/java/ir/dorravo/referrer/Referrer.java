// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer;

import java.util.Collections;
import java.util.List;

/** No store is asked for a referrer here, so none is ever available. */
public final class Referrer {
    public ReferrerData getReferrerData() {
        return new ReferrerData(false, null, null, null, null);
    }

    public List<ReferrerData> getAllReferrerData() {
        return Collections.emptyList();
    }
}

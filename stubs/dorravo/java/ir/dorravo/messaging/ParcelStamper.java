// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging;

import java.util.Collections;

/** Adds no stamps: the stamp sources are not registered here. */
public final class ParcelStamper {
    public StampedParcel stampParcel(Parcel parcel) {
        return new StampedParcel(parcel, Collections.emptyList());
    }
}

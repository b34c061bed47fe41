// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Extra data written into a parcel under the stamp type's name. */
abstract class ParcelStamp {
    abstract val type: ParcelStampType

    abstract fun toJson(moshi: Moshi, writer: JsonWriter)
}

abstract class MapStamp : ParcelStamp() {
    abstract fun collectStampData(): Map<String, Any?>
}

abstract class ListStamp : ParcelStamp() {
    abstract fun collectStampData(): List<Map<String, Any?>>
}

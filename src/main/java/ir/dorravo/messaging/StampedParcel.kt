package ir.dorravo.messaging

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.messaging.stamp.ParcelStamp

/**
 * A wrapper around a [Parcel] that contains [ParcelStamp]s. When serialized, it puts those stamps
 * along with the parcel in the Json object after serializing the [Parcel] part.
 */
class StampedParcel(parcel: Parcel, val stamps: List<ParcelStamp>) : Parcel(parcel.parcelId, parcel.events) {

    /**
     * The parent writes its fields without closing its object, so the stamps go inside the same
     * JSON object under metaData.
     */
    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        super.toJson(moshi, writer)

        writer.name(PARCEL_STAMP_KEY)
        writer.beginObject()

        // Each stamp is keyed by its type's stampName; two stamps of the same type would write a
        // duplicate key.
        stamps.forEach {
            writer.name(it.type.stampName)
            it.toJson(moshi, writer)
        }

        writer.endObject()
    }

    companion object {
        /**
         * The name of the collection representing the extras information.
         */
        const val PARCEL_STAMP_KEY = "metaData"
    }
}

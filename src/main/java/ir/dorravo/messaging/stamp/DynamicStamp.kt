package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.mapWriter

/**
 * Subclasses must be cheap to collect, since collectStampData runs on every parcel write.
 */
sealed class DynamicStamp : MapStamp() {
    /**
     * Collects the stamp data anew on every serialization
     *  and writes the key value map into the parcel json fields
     */
    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        mapWriter(moshi, writer, collectStampData())
    }
}

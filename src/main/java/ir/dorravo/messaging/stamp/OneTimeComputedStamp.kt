package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.mapWriter

/**
 * Kotlin's lazy runs collectStampData at most once successfully; if it throws, the next access
 * tries again.
 */
abstract class OneTimeComputedStamp : MapStamp() {
    /**
     * Collected once on first use and cached for future use
     */
    val parcelData by lazy {
        collectStampData()
    }

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        mapWriter(moshi, writer, parcelData)
    }
}

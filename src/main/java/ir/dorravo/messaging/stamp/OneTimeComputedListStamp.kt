package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.listWriter

/**
 * Serializes the cached list, computed once through Kotlin's default synchronized lazy.
 */
abstract class OneTimeComputedListStamp : ListStamp() {
    /**
     * Collected once on first use and cached for future use
     */
    private val parcelData by lazy {
        collectStampData()
    }

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        listWriter(moshi, writer, parcelData)
    }
}

package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.utils.listWriter

/**
 * Collected anew each time toJson runs; the result is written as a list rather than a map.
 */
sealed class DynamicListStamp : ListStamp() {
    /**
     * Same as [DynamicStamp], but the collected list of maps is written as a JSON array.
     */
    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        listWriter(moshi, writer, collectStampData())
    }
}

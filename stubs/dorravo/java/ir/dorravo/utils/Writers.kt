// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Writes the map as one JSON object, each value through Moshi's adapter for its kind. */
fun mapWriter(moshi: Moshi, writer: JsonWriter, data: Map<String, Any?>) {
    val adapter = moshi.adapter(Any::class.java).serializeNulls()
    writer.beginObject()
    data.forEach { (key, value) ->
        writer.name(key)
        adapter.toJson(writer, value)
    }
    writer.endObject()
}

fun listWriter(moshi: Moshi, writer: JsonWriter, data: List<Map<String, Any?>>) {
    writer.beginArray()
    data.forEach { mapWriter(moshi, writer, it) }
    writer.endArray()
}

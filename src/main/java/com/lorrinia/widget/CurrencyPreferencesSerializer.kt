/*
 * Converts CurrencyModel to and from UTF-8 JSON text for DataStore, using kotlinx.serialization's
 * default Json configuration.
 */
package com.lorrinia.widget

import androidx.datastore.core.Serializer
import com.lorrinia.market_tmp.domain.entities.widget.CurrencyModel
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object CurrencyPreferencesSerializer : Serializer<CurrencyModel> {
    override val defaultValue: CurrencyModel
        get() = CurrencyModel()

    /**
     * Reads the whole stream as one string; a SerializationException is logged and a fresh default
     * CurrencyModel is returned instead of propagating, though other exceptions still escape to
     * the caller.
     */
    override suspend fun readFrom(input: InputStream): CurrencyModel {
        try {
            return Json.decodeFromString(
                deserializer = CurrencyModel.serializer(),
                string = input.readBytes().decodeToString()
            )
        } catch (serialization: SerializationException) {
            serialization.printStackTrace()
        }
        return defaultValue
    }

    /**
     * Encodes the whole model in one write, matching the whole-stream decode in readFrom.
     */
    override suspend fun writeTo(t: CurrencyModel, output: OutputStream) {
        output.write(
            Json.encodeToString(
                serializer = CurrencyModel.serializer(),
                value = t
            ).encodeToByteArray()
        )
    }
}

/*
 * Converts tags maps to and from JSON strings with Gson so Room can persist them.
 */
package com.lorrinia.extfunctions.analytics.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal object MapTypeConverter {
    @JvmStatic
    @TypeConverter
    fun mapToString(value: Map<String, String>?): String {
        // A null map is stored as an empty string.
        return value?.let { Gson().toJson(it) } ?: ""
    }

    @JvmStatic
    @TypeConverter
    fun stringToMap(value: String): Map<String, String> {
        return Gson().fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
    }
}

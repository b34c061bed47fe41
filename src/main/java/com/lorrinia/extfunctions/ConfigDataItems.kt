/*
 * Lazily builds and caches a ConfigData from a JSON string kept in shared preferences under
 * "configData". setConfigDataJsonString stores the raw text, and the configData getter parses it
 * on first read once a string exists, then returns the cached result.
 */
package com.lorrinia.extfunctions

import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

object ConfigDataItems {
    var configData: ConfigData? = null
        private set
        get() {
            // Parsing runs only while nothing is cached; with no stored string the value stays
            // null and the next read tries again.
            if (field == null){
                val json: String? = getConfigDataJsonString()
                json?.let {
                    field = parseConfigDataStringJson(json)
                }
            }
            return field
        }

    private fun parseConfigDataStringJson(json: String): ConfigData {
        return JSONArray(json).let {
            val list = mutableListOf<JSONObject>()
            for (i in 0 until it.length()) list.add(it.getJSONObject(i))
            // first throws if no entry has this name; the entry's json_value is turned back into
            // text so Gson can map it to MoreButtons.
            val moreButtons: MoreButtons = list.first { it.getString("name") == "more_buttons" }.let {
                Gson().fromJson(
                    it.get("json_value").toString(), object : TypeToken<MoreButtons>() {}.type
                )
            }
            val whatsNew: WhatsNew = list.first { it.getString("name") == "whats_new" }.let {
                Gson().fromJson(it.get("json_value").toString(), object : TypeToken<WhatsNew>() {}.type)
            }
            ConfigData(whatsNew, moreButtons)
        }
    }

    fun setConfigDataJsonString(json: String) {
        sharedPreferences.edit {
            putString("configData", json)
        }
    }

    private fun getConfigDataJsonString(): String? {
        return sharedPreferences.getString("configData", null)
    }
}

/*
 * Fetches the configuration JSON from the API, checks it by parsing, and caches the raw string in
 * shared preferences under one key. getAppInfo reparses that cached string into ConfigData on each
 * call. It returns null until updateAppInfo has stored a string at least once. The fingerprint
 * preference and home promotions go straight to the API without caching.
 */
package com.lorrinia.marketlist.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrinia.extfunctions.ConfigData
import com.lorrinia.extfunctions.MoreButtons
import com.lorrinia.extfunctions.WhatsNew
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.extfunctions.tokenOrEmpty
import com.lorrinia.marketlist.remote.api.AppInfoApi
import com.lorrinia.marketlist.remote.api.dto.imageSlider.PromotionItem
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class AppInfoRepositoryImpl @Inject constructor(
    private val api: AppInfoApi
) : AppInfoRepository {

    companion object {
        private const val appinfoKey = "configData"
    }

    private fun getAppInfoJsonString(): String? {
        return sharedPreferences.getString(appinfoKey,null)
    }

    /**
     * Expects a JSON array of objects that each have a name and a json_value. first throws
     * NoSuchElementException if more_buttons or whats_new is missing, and malformed JSON throws
     * JSONException.
     */
    private fun parseConfigDataStringJson(string: String): ConfigData {
        val jsonArray = JSONArray(string)
        val list: List<JSONObject> = (0 until jsonArray.length()).map {
            jsonArray.getJSONObject(it)
        }

        val moreButtons = list.first { it.getString("name") == "more_buttons" }.let {
            val jsonObject = it.get("json_value")
            val type = object : TypeToken<MoreButtons>() {}.type
            var obj = Gson().fromJson<MoreButtons>(jsonObject.toString(), type)
            // When mainItems_v3 is present, the second parse keeps only its array, as mainItems,
            // plus categories. Any other fields from the first parse are dropped.
            if (JSONObject(jsonObject.toString()).has("mainItems_v3")) {
                val jsonObjectmine = JSONObject(jsonObject.toString())
                val json = JSONObject().apply {
                    put("mainItems",jsonObjectmine.optJSONArray("mainItems_v3"))
                    put("categories",jsonObjectmine.optJSONArray("categories"))
                }
                obj = Gson().fromJson<MoreButtons>(json.toString(), type)
            }
            obj
        }
        val whatsNew = list.first { it.getString("name") == "whats_new" }.let {
            val jsonObject = it.get("json_value")
            val type = object : TypeToken<WhatsNew>() {}.type
            Gson().fromJson<WhatsNew>(jsonObject.toString(), type)
        }
        return ConfigData(
            whatsNew,
            moreButtons
        )
    }

    private fun setAppInfoJsonString(appInfoString: String?) {
        sharedPreferences.edit().let {
            it.putString(appinfoKey,appInfoString)
            it.apply()
        }
    }

    override suspend fun appFingerPrintStateRequest(isAppFingerPrintActive: Boolean) {
        api.setPreferences(tokenOrEmpty, isAppFingerPrintActive)
    }

    override suspend fun getAppInfo(): ConfigData?{
        val jsonString = getAppInfoJsonString()
        // The cached string is parsed again on every call, so a parse error here would reach the
        // caller. updateAppInfo only stores strings that parsed.
        return if (jsonString == null)
            null
        else
            parseConfigDataStringJson(jsonString)
    }

    override suspend fun getHomePromotion(): List<PromotionItem>? {
        return api.getHomePromotion().data?.promotionItems
    }

    override suspend fun updateAppInfo() {
        val json = api.getAppInfo().string()
        // Parsing here only checks the JSON. If it fails, the exception is printed and the
        // previous cached value stays in place.
        try {
            parseConfigDataStringJson(json)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return
        }
        setAppInfoJsonString(json)
    }
}

/*
 * Every lookup reopens and parses banks.json, scans the banks in file order and returns the first
 * match's name. getString and getJSONArray throw JSONException when an entry lacks the key being
 * read. So each entry scanned before the match needs the keys that lookup reads.
 */
package com.lorrinia.common

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Names the bank of a card or Sheba number from the bank list in the assets (`banks.json`: an array of
 * `{"name": …, "card_prefixes": […], "sheba_code": …}`). Without the file it throws, as any missing asset does.
 */
object ReadJsonFile {

    private fun banks(context: Context): List<JSONObject> {
        val array = JSONArray(context.assets.open("banks.json").bufferedReader().use { it.readText() })
        // An empty array gives an empty list, and both lookups then return "".
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    /** The bank whose card prefix the card number starts with, or "". */
    fun getEnglishNameFromCardNumber(cardNumber: String, context: Context): String =
        banks(context).firstOrNull { bank ->
            val prefixes = bank.getJSONArray("card_prefixes")
            (0 until prefixes.length()).any { cardNumber.startsWith(prefixes.getString(it)) }
        }?.getString("name") ?: ""

    /** The bank whose code stands after "IR" and the two check digits of the Sheba, or "". */
    fun getEnglishNameFromSheba(sheba: String, context: Context): String {
        // Example: "IR123456..." loses "IR", then the two check digits "12", leaving "345" as the
        // code. Without the IR prefix, the first two characters are still dropped.
        val code = sheba.removePrefix("IR").drop(2).take(3)
        return banks(context).firstOrNull { it.getString("sheba_code") == code }?.getString("name") ?: ""
    }
}

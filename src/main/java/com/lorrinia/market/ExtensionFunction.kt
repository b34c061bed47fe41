/*
 * Holds helpers that format price numbers and build a coin icon URL from a symbol. It also reads a
 * server error message from JSON, checks network state and trims typed decimal input. The
 * functions are independent and share no state.
 */
package com.lorrinia.market

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import com.lorrinia.common.avoidCleanField

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

import org.json.JSONObject

object ExtensionFunction {

    /**
     * Truncates rather than rounds, using US grouping; for example, 1234.5678 with precision 2
     * gives "1,234.56". A null receiver gives an empty string.
     */
    fun Double?.setFormatFixPrecision(precision: Int): String {
        val format = NumberFormat.getNumberInstance(Locale.US)
        format.maximumFractionDigits = precision
        format.roundingMode = RoundingMode.DOWN
        return if (this == null) "" else format.format(this).toString()
    }

    fun Double.convertNormalizePrice(name: String): String {
        var data: String =
            NumberFormat.getInstance(Locale.ENGLISH).apply { maximumFractionDigits = 8 }
                .format(this)

        data = data.substring(0)
        // When name contains that currency word, the fraction is cut off: 1234.56789 becomes
        // "1,234".
        if (name.contains("تومان") && data.contains('.')) {
            data = data.substring(0, data.indexOf('.', 0))
            return data
        }
        return data
    }

    fun String.showIcon(): String {
        return "https://app.coins.example/coin-icons/$this-icon.svg"
    }

    /**
     * Keeps at most 8 fraction digits with the formatter's default rounding.
     */
    fun Double?.formatWithComma(): String {
        val format = NumberFormat.getNumberInstance(Locale.US)
        format.maximumFractionDigits = 8
        return if (this == null) "" else format.format(this)
    }

    fun getMessageFromJsonObj(code: Int, jObjError: JSONObject): String {
        var showMessage: String
        Log.d("getMessageFromJsonObj: ", jObjError.toString())
        // A missing or non-string "error" key throws, and the catch returns a fixed fallback text
        // instead.
        showMessage = try {
            if (code == 401)
                jObjError.getString("error")
            else
                jObjError.getString("error")
        } catch (e: Exception) {
            "خطا سرور"
        }

        return showMessage
    }

    fun Context.isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true only when an active network exists and reports itself connected.
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    fun String.getValidatedNumber(precisionScale: Int): String {
        var finalPrice = ""
        if (this.contains('.')) {
            val beforeDot = this.substringBefore('.')
            val afterDot = this.substringAfter('.')
            // For example, "12.3456" with scale 2 keeps "12." plus "34" passed through
            // avoidCleanField. Only that fraction part is passed through it; the integer part is
            // not.
            if (precisionScale == 0)
                finalPrice = beforeDot.avoidCleanField()
            else
                finalPrice =
                    "${beforeDot}.${afterDot.take(precisionScale).avoidCleanField()}"
        } else {
            finalPrice = this.avoidCleanField()
        }
        return finalPrice
    }

    fun String.checkSign(): Boolean {
        // Returns true when either separator is present, as in "1,000".
        return this.contains(".") || this.contains(",")
    }
}

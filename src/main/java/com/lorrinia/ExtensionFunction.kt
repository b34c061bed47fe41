/*
 * Collects helpers for formatting numbers and prices, converting dp to pixels, reading an error
 * message from a JSON body, checking connectivity and restarting the app from its main screen.
 * Each helper stands alone, and none keeps state between calls.
 */
package com.lorrinia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.extfunctions.standardNumberFieldWithoutMinus
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject

object ExtensionFunction {
    /**
     * Formats with English grouping and up to eight fraction digits. If the name contains the
     * given Persian currency word, everything from the decimal point is cut off, so 1234.5678
     * becomes "1,234.5678" and then "1,234".
     */
    fun Double.convertNormalizePrice(name: String): String {
        val nfFader: NumberFormat = NumberFormat.getInstance(Locale.ENGLISH)
        nfFader.maximumFractionDigits = 8
        var price = nfFader.format(this)

        price = price.substring(0)

        if (name.contains("تومان")) {
            val indexedValue = price.indexOf('.')
            if (price.contains('.')) {
                price = price.substring(0, indexedValue)
            }
        }
        return price
    }

    fun dpToPx(activity: Activity, dp: Int): Int {
        val displayMetrics = activity.resources.displayMetrics
        // Uses the horizontal physical density (xdpi) over the 160 baseline, so 10 dp at an xdpi
        // of 320 gives 20 px.
        val px = dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
        return px.roundToInt()
    }

    fun Double?.formatWithComma(): String {
        val nfFader = java.text.NumberFormat.getNumberInstance(java.util.Locale.US)
        nfFader.maximumFractionDigits = 8
        return if (this == null) "" else nfFader.format(this)
    }

    /**
     * A precision of zero or less means no fraction digits. RoundingMode.DOWN truncates rather
     * than rounds, so 1.239 with precision 2 gives "1.23".
     */
    fun Double?.setFormatFixPrecision(precision:Int): String {
        val precisionScale = if (precision <= 0) 0 else precision
        val nfFader = java.text.NumberFormat.getNumberInstance(java.util.Locale.US)
        nfFader.maximumFractionDigits = precisionScale
        nfFader.roundingMode = RoundingMode.DOWN
        return nfFader.format(this)
    }

    /**
     * Every status code reads the "error" field. A missing or non-string field yields a fixed
     * Persian fallback message.
     */
    fun getMessageFromJsonObj(errorCode: Int, jObjError: JSONObject): String {
        return try {
            when (errorCode) {
                401 -> {
                    jObjError.getString("error")
                }

                500 -> {
                    jObjError.getString("error")
                }

                else -> {
                    jObjError.getString("error")
                }
            }
        } catch (e: JSONException) {
            "خطا سرور"
        }
    }

    /**
     * Splits at the first dot and keeps at most precision fraction digits. "12.3456" with
     * precision 2 becomes "12." plus the cleaned "34". With precision 0 only the cleaned "12" is
     * returned. The integer part is cleaned only when there is no fraction.
     */
    fun String.getValidatedNumber(precision: Int): String {
        val precisionScale = if (precision <= 0) 0 else precision
        return if (this.contains('.')) {
            val before = this.substringBefore('.')
            val after = this.substringAfter('.')
            if (precisionScale == 0) {
                before.standardNumberFieldWithoutMinus()
            } else {
                before + "." + after.take(precisionScale).standardNumberFieldWithoutMinus()
            }
        } else {
            this.standardNumberFieldWithoutMinus()
        }
    }

    fun Context.isNetworkConnected(): Boolean {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // True only when an active network exists and reports itself connected.
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected!!
    }

    fun FragmentActivity.recreateApp() {
        // After 100 ms on the main thread, this finishes the activity and the ones below it in its
        // task that share its affinity. It then starts the main bottom-navigation screen with
        // transitions turned off.
        Handler(Looper.getMainLooper()).postDelayed({
            finishAffinity()
            Intent(this, MainBottomNavigationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            }.run {
                startActivity(this)
                overridePendingTransition(0, 0)
            }
        }, 100)
    }

}

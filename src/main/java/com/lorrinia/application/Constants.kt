/*
 * Maps the integer order-state codes 1 to 9 to a background color, a text color and a display
 * label, and holds the base URLs and a global connectivity flag. The three functions share one
 * code table and must be kept in step: 3, 4 and 9 are green, 5, 6 and 8 are red, 1 and 7 are
 * yellow, and 2 is blue. Any other code falls to white or to the label "wrong".
 */
package com.lorrinia.application

import androidx.compose.ui.graphics.Color
import com.lorrinia.designsystem.theme.blueStateOrders
import com.lorrinia.designsystem.theme.blueTextColorStateOrders
import com.lorrinia.designsystem.theme.greenStateOrders
import com.lorrinia.designsystem.theme.greenTextColorStateOrders
import com.lorrinia.designsystem.theme.redStateOrders
import com.lorrinia.designsystem.theme.redTextColorStateOrders
import com.lorrinia.designsystem.theme.white
import com.lorrinia.designsystem.theme.yellowStateOrders
import com.lorrinia.designsystem.theme.yellowTextColorStateOrders

object Constants {

    /**
     * RemoteDataSource.callApi reads this flag on every call. It starts false, so every request
     * returns a NoInternet error until something sets it to true.
     */
    var isInternetConnection:Boolean=false
    const val BASE_URL: String = "https://api.sample-exchange.example/"
    /**
     * Ends in "?market=", so a market identifier is appended directly to build the chart URL.
     */
    const val BASE_URL_MARKET :String= "https://app.sample-exchange.example/panel/full-screen-chart/?market="





    /**
     * For example, state 4 gives greenStateOrders and state 0 gives white. Codes 3, 4 and 9 share
     * a color, so the color alone cannot tell them apart.
     */
    fun getBackgroundColorOfOrderState(state:Int): Color {
        when (state) {
            1 -> {
                return yellowStateOrders
            }

            2 -> {
                return blueStateOrders
            }

            3 -> {
                return greenStateOrders
            }

            4 -> {
                return greenStateOrders
            }

            5 -> {
                return redStateOrders
            }

            6 -> {
                return redStateOrders

            }

            7 -> {
                return yellowStateOrders
            }

            8 -> {
                return redStateOrders
            }

            9 -> {
                return greenStateOrders
            }

            else -> {
                return white
            }
        }

    }

    /**
     * Uses the same code-to-hue table as the background colors, so each state's text and
     * background stay the same family of color.
     */
    fun getTextColorOfOrderState(state:Int): Color {
        when (state) {
            1 -> {
                return yellowTextColorStateOrders
            }

            2 -> {
                return blueTextColorStateOrders
            }

            3 -> {
                return greenTextColorStateOrders
            }

            4 -> {
                return greenTextColorStateOrders
            }

            5 -> {
                return redTextColorStateOrders
            }

            6 -> {
                return redTextColorStateOrders
            }

            7 -> {
                return yellowTextColorStateOrders
            }

            8 -> {
                return redTextColorStateOrders

            }

            9 -> {
                return greenTextColorStateOrders
            }

            else -> {
                return white
            }
        }

    }

    /**
     * Codes 3, 4 and 9 share one label, and 5 and 8 share another. Code 6 has its own label even
     * though it shares the red colors.
     */
    fun getNameOfOrderState(state:Int): String {
        when (state) {
            1 -> {
                return "در حال انتظار"
            }

            2 -> {
                return "نیمه تکمیل شده"
            }

            3 -> {
                return "پایان یافته"
            }

            4 -> {
                return "پایان یافته"
            }

            5 -> {
                return "لغو شده"
            }

            6 -> {
                return "خطا"

            }

            7 -> {
                return "در صف انجام"
            }

            8 -> {
                return "لغو شده"

            }

            9 -> {
                return "پایان یافته"
            }

            else -> {
                return "wrong"
            }
        }

    }
}

/*
 * Holds one trading pair read from JSON, with Gson matching each property to the snake_case key in
 * its @SerializedName, and it can be passed between Android components as a Parcelable.
 */
package com.lorrinia.history.data.dto.easymarginwallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Pair(
    @SerializedName("base_precision_visible")
    val basePrecisionVisible: Int?,

    @SerializedName("first_currency_precision")
    val firstCurrencyPrecision: Int?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("last_trade_price")
    val lastTradePrice: String?,

    @SerializedName("price_precision")
    val pricePrecision: Int?,

    @SerializedName("quote_precision_visible")
    val quotePrecisionVisible: Int?,

    @SerializedName("symbol")
    val symbol: String?,

    @SerializedName("symbol_fa")
    val symbolFa: String?
): Parcelable

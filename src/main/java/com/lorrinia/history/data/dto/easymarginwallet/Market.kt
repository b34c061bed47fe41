/*
 * Describes a trading market as Gson maps it from snake_case JSON, with Parcelize supplying
 * Parcelable support. All fields are nullable, so any key may be missing.
 */
package com.lorrinia.history.data.dto.easymarginwallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * lastTradePrice stays a String and needs parsing before use. The four precision fields already
 * arrive as Int.
 */
@Parcelize
data class Market(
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
) : Parcelable

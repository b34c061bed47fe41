/*
 * Maps a trading-pair JSON object through SerializedName, so the camelCase properties read
 * snake_case keys; lastTradePrice is kept as a String.
 */
package com.lorrinia.history.domain.liquidation

import com.google.gson.annotations.SerializedName

/**
 * All eight properties have defaults, so Kotlin generates a no-argument constructor and missing
 * keys keep empty or zero values. Inside this package the name shadows kotlin.Pair.
 */
data class Pair(
    @SerializedName("symbol")
    val symbol: String = "",

    @SerializedName("last_trade_price")
    val lastTradePrice: String = "",

    @SerializedName("quote_precision_visible")
    val quotePrecisionVisible: Int = 0,

    @SerializedName("base_precision_visible")
    val basePrecisionVisible: Int = 0,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("first_currency_precision")
    val firstCurrencyPrecision: Int = 0,

    @SerializedName("symbol_fa")
    val symbolFa: String = "",

    @SerializedName("price_precision")
    val pricePrecision: Int = 0
)

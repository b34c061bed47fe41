/*
 * Holds one market entry decoded by Gson, with each property bound to the snake_case JSON key
 * named in its SerializedName annotation.
 */
package com.lorrinia.home.data.dto.specialleverage

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null, and lastTradePrice
 * arrives as text.
 */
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
    @SerializedName("representation_name")
    val representationName: String?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("symbol_fa")
    val symbolFa: String?,
)

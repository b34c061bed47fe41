/*
 * Gson-mapped trading pair nested in a position; the mappers read its symbol, Persian symbol and
 * last trade price.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName

/**
 * symbol is read as base and quote joined by an underscore, which pairParts splits.
 */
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
)

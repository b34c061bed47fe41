/*
 * Holds one market's trading limits and decimal precisions, read from JSON by the serialized key
 * names; max and min price come in as untyped values and become doubles on each read.
 */
package com.lorrinia.extfunctions.markets.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketRule(
    @SerializedName("price_precision")
    val scaleOfPrecisionBaseCurrency: Int,
    @SerializedName("first_currency_precision")
    val scaleOfPrecisionTargetCurrency: Int,
    @SerializedName("quote_precision_visible")
    val quotePrecisionVisible: Int,
    @SerializedName("base_precision_visible")
    val basePrecisionVisible: Int? = null,
    @SerializedName("min_trade_amount")
    val minTargetAmount: Double,
    @SerializedName("min_order_size")
    val minFinalPrice: Double,
    @SerializedName("max_price")
    private val _maxPrice: Any?,
    @SerializedName("min_price")
    private val _minPrice: Any?,
    @SerializedName("max_market_order_amount")
    val maxMarketOrderAmount: Double
) {
    /**
     * Parses the raw value's text on every access, so "12.5" or 12.5 gives 12.5, while null or
     * unparseable text gives 0.0.
     */
    val maxPrice: Double
        get() = _maxPrice?.toString()?.toDoubleOrNull() ?: 0.0
    val minPrice: Double
        get() = _minPrice?.toString()?.toDoubleOrNull() ?: 0.0
}

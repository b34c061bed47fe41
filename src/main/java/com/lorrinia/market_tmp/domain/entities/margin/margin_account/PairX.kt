/*
 * Describes a margin trading pair's symbol and precision settings, filled by Gson, which maps each
 * snake_case precision key onto its camelCase property through SerializedName.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_account

import com.google.gson.annotations.SerializedName

data class PairX(
    val symbol: String,
    @SerializedName("price_precision") val pricePrecision: Int,
    @SerializedName("first_currency_precision") val firstCurrencyPrecision: Int,
    @SerializedName("quote_precision_visible") val quotePrecisionVisible: Int,
    @SerializedName("base_precision_visible") val basePrecisionVisible: Int
)

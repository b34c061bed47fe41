/*
 * Carries per-market trading rules read by Gson. Market exposes the precision fields, while the
 * minimum amount, order size and price limits stay here as plain values.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketRule(
    @SerializedName("price_precision")
    val scaleOfPrecisionBaseCurrency: Int,
    @SerializedName("first_currency_precision")
    val scaleOfPrecisionTargetCurrency: Int,
    @SerializedName("quote_precision_visible")
    val basePrecisionVisible: Int,
    @SerializedName("base_precision_visible")
    val targetPrecisionVisible: Int? = null,
    @SerializedName("min_trade_amount")
    val minTargetAmount: Double,
    @SerializedName("min_order_size")
    val minFinalPrice: Double,
    @SerializedName("max_price")
    val maxPrice: Double,
    @SerializedName("min_price")
    val minPrice: Double,
)

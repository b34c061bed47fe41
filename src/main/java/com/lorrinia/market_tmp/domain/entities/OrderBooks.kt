/*
 * Holds one order book parsed by Gson: sell and buy levels, an index price and display precisions.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSpot has no JSON key and is a var, so callers can set it after parsing.
 */
@Keep
data class OrderBooks(
    @SerializedName("asks") val sellList: List<SellBook>,
    @SerializedName("bids") val buyList: List<BuyBook>,
    @SerializedName("index_price") val indexPrice: Double,
    @SerializedName("quote_precision_visible") val basePrecisionVisible: Int,
    @SerializedName("base_precision_visible") val targetPrecisionVisible: Int? = null,
    var isSpot: Boolean = true
)

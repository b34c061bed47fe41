/*
 * Holds one required Boolean, read from the JSON key valid_price_range.
 */
package com.lorrinia.market_tmp.domain.entities.margin

import com.google.gson.annotations.SerializedName

data class MarginTradeRangeModel(
    @SerializedName("valid_price_range")
    val validPriceRange: Boolean,
)

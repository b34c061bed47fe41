/*
 * Holds the Gson-mapped market rules for a position: currency precisions, the maintenance margin
 * rate and a nested price block.
 */
package com.lorrinia.futures.position.data.dto.position

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves it null. Of the price block, only
 * precision reaches the domain MarketRules.
 */
data class MarketRulesDtoModel(
    @SerializedName("first_currency_display_precision")
    val firstCurrencyDisplayPrecision: Int?,
    @SerializedName("first_currency_precision")
    val firstCurrencyPrecision: Int?,
    @SerializedName("maintenance_margin_rate")
    val maintenanceMarginRate: Double?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("second_currency_display_precision")
    val secondCurrencyDisplayPrecision: Int?
)

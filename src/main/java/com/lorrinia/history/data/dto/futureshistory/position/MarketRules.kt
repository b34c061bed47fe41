/*
 * Gson model of a market's trading rules. When a position is mapped to the domain, only
 * price.precision is read from it, as FuturesHistoryResult's precision.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.google.gson.annotations.SerializedName

data class MarketRules(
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

/*
 * Holds one leverage market record parsed by Gson from JSON, with keys mapped by the
 * SerializedName annotations. toHomeSpecialLeverageResult turns it into the UI model, preferring a
 * supplied live daily percentage over dailyChangePercentage.
 */
package com.lorrinia.home.data.dto.specialleverage

import com.google.gson.annotations.SerializedName

/**
 * Fields left out of the JSON stay null. maxPositionSize is typed Any, so Gson fills it with
 * whatever the JSON holds, such as a Double for a number or a String for text.
 */
data class HomeSpecialLeverageResultDto(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("close_long_active")
    val closeLongActive: Boolean?,
    @SerializedName("close_short_active")
    val closeShortActive: Boolean?,
    @SerializedName("contract_size")
    val contractSize: String?,
    @SerializedName("daily_change_percentage")
    val dailyChangePercentage: String?,

    @SerializedName("first_currency")
    val firstCurrency: Int?,
    @SerializedName("mark_price")
    val markPrice: String?,
    @SerializedName("market")
    val market: Market?,
    @SerializedName("market_side")
    val marketSide: Int?,
    @SerializedName("max_investment")
    val maxInvestment: String?,
    @SerializedName("max_leverage")
    val maxLeverage: Int?,
    @SerializedName("max_position_size")
    val maxPositionSize: Any,
    @SerializedName("min_investment")
    val minInvestment: String?,
    @SerializedName("min_leverage")
    val minLeverage: Int?,
    @SerializedName("open_position_active")
    val openPositionActive: Boolean?,
    @SerializedName("precision")
    val precision: Int?,
    @SerializedName("second_currency")
    val secondCurrency: Int?,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("symbol_with_underscore")
    val symbolWithUnderscore: String?
)

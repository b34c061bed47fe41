/*
 * Gson-mapped record of one easy-margin entry, plus a mapper to the UI-layer EasyMarginItem. Every
 * field is nullable, so a key absent from the JSON simply reads as null. Only some fields are
 * carried into the UI model; the others stay on the DTO.
 */
package com.lorrinia.home.data.dto.easymargin

import com.google.gson.annotations.SerializedName
import com.lorrinia.designsystem.R
import com.lorrinia.home.ui.model.EasyMarginItem
import com.lorrinia.marketlist.remote.api.dto.PnlPositionType

/**
 * Percentages, leverage and investment limits arrive as strings and are passed on without numeric
 * parsing.
 */
data class EasyMarginDtoItem(
    @SerializedName("abs_daily_change_percentage")
    val absDailyChangePercentage: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("daily_change_percentage")
    val dailyChangePercentage: String?,
    @SerializedName("daily_profit_percentage")
    val dailyProfitPercentage: String?,
    @SerializedName("default_leverage")
    val defaultLeverage: String?,
    @SerializedName("has_active_easy_margin")
    val hasActiveEasyMargin: Boolean?,
    @SerializedName("has_margin_position")
    val hasMarginPosition: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_long")
    val isLong: Boolean?,
    @SerializedName("market")
    val market: Market?,
    @SerializedName("max_investment_irt")
    val maxInvestmentIrt: String?,
    @SerializedName("max_investment_usdt")
    val maxInvestmentUsdt: String?,
    @SerializedName("min_investment_irt")
    val minInvestmentIrt: String?,
    @SerializedName("min_investment_usdt")
    val minInvestmentUsdt: String?,
    @SerializedName("price_list")
    val priceList: List<String>?,
    @SerializedName("risk_levels")
    val riskLevels: List<RiskLevel>?,
    @SerializedName("show_in_homepage")
    val showInHomepage: Boolean?,
    @SerializedName("updated")
    val updated: String?,
) {
    /**
     * Display fields are copied as they are, and the rest is derived. Only an explicit true in
     * isLong gives the long icon and LONG type, so both false and null map to short. symbol is
     * read from market and is null when market is null. Leverage is built by string interpolation,
     * e.g. "10" becomes "10X".
     */
    fun toEasyMarginModel(): EasyMarginItem = EasyMarginItem(
        absDailyChangePercentage = absDailyChangePercentage,
        dailyProfitPercentage = dailyProfitPercentage,
        id = id,
        isLong = isLong,
        market = market,
        symbol = market?.symbol,
        positionTypeIcon = if (isLong == true) R.drawable.ic_long else R.drawable.ic_short,
        positionType = if (isLong == true) PnlPositionType.LONG else PnlPositionType.SHORT,
        leverage = "${defaultLeverage}X",
    )
}

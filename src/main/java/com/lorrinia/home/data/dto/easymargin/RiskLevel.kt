/*
 * Holds one risk level as parsed by Gson from JSON, with its leverage range and stop-loss and
 * take-profit percentages kept as strings.
 */
package com.lorrinia.home.data.dto.easymargin

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key stays null, and numeric values such as the ranges and
 * percentages must be parsed by callers.
 */
data class RiskLevel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lower_leverage_range")
    val lowerLeverageRange: String?,
    @SerializedName("risk_level_name")
    val riskLevelName: String?,
    @SerializedName("risk_level_name_fa")
    val riskLevelNameFa: String?,
    @SerializedName("stop_loss_percentage")
    val stopLossPercentage: String?,
    @SerializedName("take_profit_percentage")
    val takeProfitPercentage: String?,
    @SerializedName("upper_leverage_range")
    val upperLeverageRange: String?
)

/*
 * Holds one risk level as Gson parses it from JSON, with its leverage range bounds and its
 * stop-loss and take-profit percentages kept as strings, and @Parcelize makes it Parcelable for
 * Android components.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
@Parcelize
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
) : Parcelable

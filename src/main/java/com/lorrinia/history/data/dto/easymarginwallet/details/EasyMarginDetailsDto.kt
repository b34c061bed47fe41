/*
 * Gson fills these fields from the snake_case JSON keys named in each @SerializedName. Every field
 * is nullable, so a key missing from the payload leaves null, and toEasyMarginDetails later copies
 * the values into the domain model.
 */
package com.lorrinia.history.data.dto.easymarginwallet.details

import com.google.gson.annotations.SerializedName

/**
 * averageEntryPrice, leverage and openedTime stay strings here, unlike the Double amounts.
 */
data class EasyMarginDetailsDto(
    @SerializedName("average_entry_price") val averageEntryPrice: String?,
    @SerializedName("base_amount") val baseAmount: Double?,
    @SerializedName("base_value") val baseValue: Double?,
    @SerializedName("id") val id: Long?,
    @SerializedName("is_long") val isLong: Boolean?,
    @SerializedName("leverage") val leverage: String?,
    @SerializedName("opened_time") val openedTime: String?,
    @SerializedName("received_amount") val receivedAmount: Double?,
    @SerializedName("total_debt_amount") val totalDebtAmount: Double?,
    @SerializedName("total_position_amount") val totalPositionAmount: Double?
)

/*
 * Holds a reverse-position record read from JSON by Gson, keeping the amounts and the price as
 * strings.
 */
package com.lorrinia.market_tmp.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves an empty string or false.
 */
data class ReversePositionDto(
    @SerializedName("position_amount")
    val positionAmount: String = "",
    @SerializedName("is_long")
    val isLong: Boolean = false,
    @SerializedName("received_amount")
    val receivedAmount: String = "",
    @SerializedName("last_price")
    val lastPrice: String = ""
)

/*
 * Gson-mapped response carrying a market's leverage and available trading amounts, all as nullable
 * strings.
 */
package com.lorrinia.futures.trade.data.leverageDto.response

import com.google.gson.annotations.SerializedName

/**
 * The ask amount maps to sellPower and the bid amount to buyPower.
 */
data class FuturesMarketConfigResponseDtoModel(
    @SerializedName("leverage") val leverage: String?,
    @SerializedName("available_amount_ask") val sellPower: String?,
    @SerializedName("available_amount_bid") val buyPower: String?
)

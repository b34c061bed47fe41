/*
 * Gson request body for closing a futures position, with each property bound to a snake_case JSON
 * key; only price may be null.
 */
package com.lorrinia.futures.trade.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Amount and price are sent as strings, so whoever builds this object formats them.
 */
data class FuturesClosePositionRequestDto(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("market_symbol")
    val marketSymbol: String,
    @SerializedName("order_type")
    val orderType: String,
    @SerializedName("price")
    val price: String?,
    @SerializedName("reduce_only")
    val reduceOnly: Boolean,
    @SerializedName("side")
    val side: String,
    @SerializedName("time_in_force")
    val timeInForce: String
)

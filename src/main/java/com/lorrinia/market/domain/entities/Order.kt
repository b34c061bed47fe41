/*
 * Describes an order request whose properties Gson reads and writes under the snake_case JSON keys
 * given in each SerializedName annotation.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only amount, marketId, orderTypeId and sideId must be passed; the four price fields have
 * defaults.
 */
@Keep
data class Order(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("market_id")
    val marketId: Int,
    @SerializedName("order_type_id")
    val orderTypeId: String,
    @SerializedName("price")
    val price: String = "",
    @SerializedName("side_id")
    val sideId: String,
    @SerializedName("stop_price")
    val stopPrice: String = "",
    @SerializedName("limit_price")
    val limitPrice: String = "",
    @SerializedName("stop_limit_price")
    val stopLimitPrice: String = "",
)

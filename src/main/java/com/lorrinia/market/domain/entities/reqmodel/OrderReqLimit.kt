/*
 * Gson request body that sends amount, market id, order type, side and price under their
 * snake_case JSON names.
 */
package com.lorrinia.market.domain.entities.reqmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The price defaults to an empty string when the caller leaves it out.
 */
@Keep
data class OrderReqLimit(
    @SerializedName("amount") val amount: String,
    @SerializedName("market_id") val marketId: Int,
    @SerializedName("order_type_id") val orderTypeId: String,
    @SerializedName("price") val price: String = "",
    @SerializedName("side_id") val sideId: String
)

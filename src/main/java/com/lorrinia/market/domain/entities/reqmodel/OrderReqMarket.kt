/*
 * Gson request body with the same fields as OrderReqLimit but no price, so only amount, market,
 * type and side are sent.
 */
package com.lorrinia.market.domain.entities.reqmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderReqMarket(
    @SerializedName("amount") val amount: String,
    @SerializedName("market_id") val marketId: Int,
    @SerializedName("order_type_id") val orderTypeId: String,
    @SerializedName("side_id") val sideId: String
)

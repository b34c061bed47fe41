/*
 * Request body for a limit order, turned into JSON by Gson under the snake_case keys shown. The
 * amount and price values travel as strings rather than numbers.
 */
package com.lorrinia.market_tmp.domain.entities.reqmodel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being shrunk or renamed, so Gson's reflection still finds these fields.
 */
@Keep
data class OrderReqLimit(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("market_id")
    val marketId: Long,
    @SerializedName("order_type_id")
    val orderTypeId: String,
    @SerializedName("price")
    val price: String = "",
    @SerializedName("side_id")
    val sideId: String,
    @SerializedName("market_type")
    val marketTypeId : Int,
    @SerializedName("borrow_amount")
    val borrowAmount : String? = null
)

/*
 * Request body for a market order. It uses the same keys as the limit request but has no price
 * field.
 */
package com.lorrinia.market_tmp.domain.entities.reqmodel

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null borrowAmount is left out of the JSON rather than sent as
 * null.
 */
@Keep
data class OrderReqMarket(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("market_id")
    val marketId: Long,
    @SerializedName("order_type_id")
    val orderTypeId: String,

    @SerializedName("side_id")
    val sideId: String,

    @SerializedName("market_type")
    val marketTypeId : Int,
    @SerializedName("borrow_amount")
    val borrowAmount : String? = null
)

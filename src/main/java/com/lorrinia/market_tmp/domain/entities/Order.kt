/*
 * Maps each order property to a snake_case JSON key; unused price fields default to empty strings,
 * borrowAmount to null.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Order(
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
    @SerializedName("stop_price")
    val stopPrice: String = "",
    @SerializedName("limit_price")
    val limitPrice: String = "",
    @SerializedName("stop_limit_price")
    val stopLimitPrice: String = "",
    @SerializedName("borrow_amount")
    val borrowAmount: String? = null,
    @SerializedName("market_type")
    val marketTypeId: Int
)

/*
 * Pairs an order ID with its type code, serialized by Gson in snake_case.
 */
package com.lorrinia.market.domain.entities.normal_order

import com.google.gson.annotations.SerializedName

data class CancelOrderModel(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("order_type")
    val orderType: Int
)

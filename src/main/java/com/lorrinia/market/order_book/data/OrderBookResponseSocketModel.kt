/*
 * Gson target for one socket frame: a stream name and an order-book payload, either null when
 * absent.
 */
package com.lorrinia.market.order_book.data

import com.google.gson.annotations.SerializedName

internal data class OrderBookResponseSocketModel(
    @SerializedName(value = "stream")
    val stream: String?,

    @SerializedName(value = "data")
    val data: OrderBookSocketModel?
)

/*
 * Envelope for one socket frame: a stream name plus an optional order book payload.
 */
package com.lorrinia.extfunctions.order_book.data

import com.google.gson.annotations.SerializedName

data class OrderBookResponseSocketModel(
    @SerializedName("stream")
    val stream: String?,
    @SerializedName("data")
    val data: OrderBookSocketModel?,
)

/*
 * Gson model of one order book price level, with price and amount kept as text.
 */
package com.lorrinia.market.order_book.data

import com.google.gson.annotations.SerializedName

data class OrderBookListItemApiModel(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("price")
    val price: String
)

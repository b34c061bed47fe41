/*
 * Gson model of one order-book update: bid and ask rows as string lists, plus a price string.
 */
package com.lorrinia.market.order_book.data

import com.google.gson.annotations.SerializedName

internal data class OrderBookSocketModel(

    @SerializedName("b")
    val buyList: List<List<String>>,

    @SerializedName("a")
    val sellList: List<List<String>>,

    @SerializedName("p")
    val markPrice: String
)

/*
 * Gson shape of one depth payload: buy and sell price levels and an optional mark price.
 */
package com.lorrinia.extfunctions.order_book.data

import com.google.gson.annotations.SerializedName

data class OrderBookSocketModel(
    @SerializedName("b")
    val buyList: List<List<String>>,
    @SerializedName("a")
    val sellList: List<List<String>>,
    @SerializedName("p")
    val markPrice: String?,
)

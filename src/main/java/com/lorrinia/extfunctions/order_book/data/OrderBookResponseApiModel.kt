/*
 * Gson-mapped REST order book snapshot, where asks become sellList and bids become buyList.
 */
package com.lorrinia.extfunctions.order_book.data

import com.google.gson.annotations.SerializedName

data class OrderBookResponseApiModel(
    @SerializedName("asks") val sellList: List<OrderBookListItemApiModel>,
    @SerializedName("bids") val buyList: List<OrderBookListItemApiModel>,
    @SerializedName("index_price") val markPrice: String,
    @SerializedName("base_precision_visible") val amountPrecision: Int
)

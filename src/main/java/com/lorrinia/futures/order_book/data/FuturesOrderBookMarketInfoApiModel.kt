/*
 * Gson-mapped market details, where the mark price is read from the JSON index_price key.
 */
package com.lorrinia.futures.order_book.data

import com.google.gson.annotations.SerializedName

data class FuturesOrderBookMarketInfoApiModel(
    @SerializedName("index_price")
    val markPrice: String,
    @SerializedName("amount_precision")
    val amountPrecision: Int
)

/*
 * Gson-mapped order book row holding amount and price as strings.
 */
package com.lorrinia.extfunctions.order_book.data

import com.google.gson.annotations.SerializedName

data class OrderBookListItemApiModel(
    @SerializedName("amount") val amount: String,
    @SerializedName("price") val price: String
)

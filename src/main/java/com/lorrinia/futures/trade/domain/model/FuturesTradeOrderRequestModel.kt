/*
 * Request body for placing an order: Gson's @SerializedName annotations give the snake_case JSON
 * keys. Every value is sent as a string, and price is the only nullable field; Gson leaves null
 * fields out of its output by default.
 */
package com.lorrinia.futures.trade.domain.model

import com.google.gson.annotations.SerializedName

data class FuturesTradeOrderRequestModel(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("market_symbol")
    val marketSymbol: String,
    @SerializedName("order_type")
    val orderType: String,
    @SerializedName("price")
    val price: String?,
    @SerializedName("side")
    val side: String,
)

/*
 * Holds one socket-pushed trade as Gson reads it, with the same fields as the REST model but the
 * socket side enum.
 */
package com.lorrinia.futures.trades.data

import com.google.gson.annotations.SerializedName

data class FuturesTradeSocketModel(
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("side_name")
    val sideName: FuturesTradeSideNameSocketModel?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("price")
    val price: String?,
)

/*
 * Holds one trade as Gson reads it from the REST response, with numbers kept as text and every
 * field nullable.
 */
package com.lorrinia.futures.trades.data

import com.google.gson.annotations.SerializedName

data class FuturesTradeApiModel(
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("side_name")
    val sideName: FuturesTradeSideNameApiModel?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("price")
    val price: String?,
)

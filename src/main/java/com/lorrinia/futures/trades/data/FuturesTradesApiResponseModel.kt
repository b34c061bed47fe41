/*
 * Top-level REST body, in which the trades list may be null.
 */
package com.lorrinia.futures.trades.data

import com.google.gson.annotations.SerializedName

data class FuturesTradesApiResponseModel(
    @SerializedName("trades")
    val trades: List<FuturesTradeApiModel>?,
)

/*
 * Socket message envelope whose pushed trade sits under the trade key and may be absent.
 */
package com.lorrinia.futures.trades.data

import com.google.gson.annotations.SerializedName

data class FuturesTradeSocketResponseModel(
    @SerializedName("trade")
    val trade: FuturesTradeSocketModel?,
)

/*
 * Gson maps a futures order book reply: the "asks" and "bids" arrays become sell and buy lists,
 * with optional market info.
 */
package com.lorrinia.futures.order_book.data

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.order_book.data.OrderBookListItemApiModel

data class FuturesOrderBookResponseApiModel(
    @SerializedName("asks") val sellList: List<OrderBookListItemApiModel>,
    @SerializedName("bids") val buyList: List<OrderBookListItemApiModel>,
    @SerializedName("market_info") val marketInfo: FuturesOrderBookMarketInfoApiModel?
)

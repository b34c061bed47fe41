/*
 * Retrofit endpoint that fetches one order book snapshot for a market symbol.
 */
package com.lorrinia.market.order_book.data

import retrofit2.http.GET
import retrofit2.http.Query

interface OrderBookApi {
    @GET("r/api/order_book/")
    suspend fun getOrderBook(
        @Query("symbol") symbol: String,
    ): OrderBookResponseApiModel
}

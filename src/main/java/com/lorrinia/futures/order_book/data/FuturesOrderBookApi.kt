/*
 * Retrofit service that fetches one order book snapshot, with the symbol sent as a query
 * parameter.
 */
package com.lorrinia.futures.order_book.data

import retrofit2.http.GET
import retrofit2.http.Query

interface FuturesOrderBookApi {
    @GET("r/special-margin/order-book/")
    suspend fun getFuturesOrderBook(@Query("symbol") symbol: String): FuturesOrderBookResponseApiModel
}

/*
 * Retrofit endpoint fetching the order book for one symbol, sent as a query parameter.
 */
package com.lorrinia.extfunctions.order_book.data

import retrofit2.http.GET
import retrofit2.http.Query

interface OrderBookApi {
    @GET("r/api/order_book/")
    suspend fun getOrderBook(@Query("symbol") symbol: String): OrderBookResponseApiModel
}

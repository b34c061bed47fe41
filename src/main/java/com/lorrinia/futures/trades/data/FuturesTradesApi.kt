/*
 * Declares the recent-trades GET call, which sends the market symbol as the symbol query and may
 * return a null body.
 */
package com.lorrinia.futures.trades.data

import retrofit2.http.GET
import retrofit2.http.Query

interface FuturesTradesApi {
    @GET("r/special-margin/recent-trades/")
    suspend fun getLastTrades(
        @Query("symbol")
        marketSymbol: String,
    ): FuturesTradesApiResponseModel?
}

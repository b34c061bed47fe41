/*
 * Declares the one GET call that fetches the whole market list.
 */
package com.lorrinia.extfunctions.markets.data

import com.lorrinia.extfunctions.markets.domain.MarketList
import retrofit2.http.GET

interface MarketsApi {
    @GET("r/markets/")
    suspend fun getMarketList(): MarketList

}

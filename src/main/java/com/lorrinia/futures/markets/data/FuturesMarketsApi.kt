/*
 * Retrofit endpoints for futures markets. Live prices arrive as a two-level map keyed by strings,
 * and static details as a single map keyed by string.
 */
package com.lorrinia.futures.markets.data

import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import com.lorrinia.extfunctions.currency.data.model.staticmodel.CurrencyDetails
import retrofit2.http.GET

interface FuturesMarketsApi {
    @GET("r/special-margin/currencies/")
    suspend fun getPrices(): Map<String, Map<String, MarketPriceDetails>>

    @GET("r/special-margin/currencies/static/")
    suspend fun getStaticDetails(): Map<String, CurrencyDetails>

}

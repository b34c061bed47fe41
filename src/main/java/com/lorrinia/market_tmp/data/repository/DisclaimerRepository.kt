/*
 * Fetches a market's disclaimers and records their acceptance, sending the stored token, or an
 * empty one, with each call.
 */
package com.lorrinia.market_tmp.data.repository

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.market_tmp.data.remote.RemoteDataSource
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.domain.entities.disclaimer.all_disclaimer.DisclaimerModel
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class DisclaimerRepository(private val api: MarketAPI) {
    suspend fun getDisclaimer(symbolMarket: String): Flow<DataState<Response<DisclaimerModel>>> {
        // The request runs when this function is called, before the flow is built, so collecting
        // the returned flow does not repeat the call.
        val response = api.getAllDisclaimer(apiToken = getTokenOrEmpty(), mapOf("market_symbol" to symbolMarket))
        return RemoteDataSource.callApi { response }
    }

    suspend fun acceptDisclaimer(tradingMarketDisclaimer: String) {
        api.acceptDisclaimer(getTokenOrEmpty(), tradingMarketDisclaimer)
    }
}

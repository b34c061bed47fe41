/*
 * Fetches recent trades for a symbol, caches the body in a StateFlow and wraps the same response
 * for the caller's DataState flow.
 */
package com.lorrinia.market_tmp.data.repository

import com.lorrinia.market_tmp.data.remote.RemoteDataSource
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.domain.entities.trade.TradeModel
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Response

class OrderBookRepository(private val api : MarketAPI) {
    private val _recentlyLiveData: MutableStateFlow<TradeModel?> = MutableStateFlow(null)
    val recentlyListLiveData: StateFlow<TradeModel?> = _recentlyLiveData.asStateFlow()

    suspend fun getRecentlyTrade(symbol: String): Flow<DataState<Response<TradeModel>>> {
        val response = api.getRecentlyTrade(symbol)
        // Set to null when the response has no body.
        _recentlyLiveData.value = response.body()
        // The request has already run before this flow exists; the lambda just returns that
        // fetched response.
        return RemoteDataSource.callApi { response }
    }
}

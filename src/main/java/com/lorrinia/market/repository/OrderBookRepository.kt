/*
 * Fetches a market's recent trades and full order book over the network. It caches each response
 * body in a Compose state that screens observe, and returns the same response wrapped by
 * RemoteDataSource.callApi. The request runs in the suspend body before the flow is returned, so
 * the state updates even if the flow is never collected.
 */
package com.lorrinia.market.repository

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.lorrinia.api.RetrofitInstance
import com.lorrinia.common.RemoteDataSource
import com.lorrinia.market.domain.entities.OrderBooks
import com.lorrinia.market.domain.entities.trade.TradeModel
import com.lorrinia.market.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import java.util.Date

class OrderBookRepository {

    //region recently trades
    private val _recentlyLiveData: MutableState<TradeModel?> = mutableStateOf(null)
    val recentlyListLiveData: State<TradeModel?> = _recentlyLiveData
    //endregion

    //region total order book
    private val _totalOrderBookLiveData: MutableState<OrderBooks?> = mutableStateOf(null)
    val totalOrderBookLiveData: State<OrderBooks?> = _totalOrderBookLiveData
    //endregion

    //region recently trades (trades history)
    suspend fun getRecentlyTrade(
        marketId: Int
    ): Flow<DataState<Response<TradeModel>>> {
        val response = RetrofitInstance.marketApi.getRecentlyTrade(marketId)
        // Retrofit's body() is null for an unsuccessful response, so a failed call resets the
        // cached trades to null.
        _recentlyLiveData.value = response.body()
        return RemoteDataSource.callApi { response }
    }
    //endregion

    //region total order book

    suspend fun getTotalOrderBook(
        marketId: Int
    ): Flow<DataState<Response<OrderBooks>>> {
        val startTime = Date().time
        Log.e("ttttttttt", "getTotalOrderBook: ")
        val response = RetrofitInstance.marketApi.getTotalOrderBook(marketId)
        // Wall-clock milliseconds spent on the order book request; it is only logged.
        val elapsedTime = Date().time - startTime
        Log.e("ttttttttt", "getTotalOrderBook: marketId=$marketId    time=$elapsedTime")

        // As with the trades, a failed response stores null here.
        _totalOrderBookLiveData.value = response.body()
        return RemoteDataSource.callApi { response }
    }
    //endregion

}

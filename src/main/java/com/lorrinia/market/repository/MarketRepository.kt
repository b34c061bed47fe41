/*
 * Wraps the market API calls and publishes some of their results as Compose state that screens can
 * observe. Every call that needs authorisation reads the stored token from shared preferences and
 * passes it along. Each order submission builds a request body with its order type and side ids,
 * then flips the boolean refresh state. The network request runs when the suspend function is
 * called, so the flow from RemoteDataSource.callApi wraps a response that has already arrived.
 */
package com.lorrinia.market.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.lorrinia.api.RetrofitInstance
import com.lorrinia.common.RemoteDataSource
import com.lorrinia.market.domain.entities.MarketList
import com.lorrinia.market.domain.entities.Order
import com.lorrinia.market.domain.entities.SideType
import com.lorrinia.market.domain.entities.commission.CommissionLevel
import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market.domain.entities.reqmodel.OrderReqLimit
import com.lorrinia.market.domain.entities.reqmodel.OrderReqMarket
import com.lorrinia.market.domain.utility.DataState
import com.lorrinia.market.model.OrderType
import com.lorrinia.utils.sharedPreferences
import com.lorrinia.utils.tokenKey
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class MarketRepository {

    /**
     * Holds the last cached-information response, whether or not it succeeded.
     */
    private val _marketInformationCachedLiveData: MutableState<Response<List<MarketInformationItem>>?> =
        mutableStateOf(null)
    val marketInformationCachedLiveData: State<Response<List<MarketInformationItem>>?> =
        _marketInformationCachedLiveData

    //getMarketList
    private val _marketListLiveData: MutableState<MarketList?> =
        mutableStateOf(null)
    val marketListLiveData: State<MarketList?> =
        _marketListLiveData

    /**
     * Set only by refreshMarketInfoCached, never from a network call.
     */
    private val _refreshMarketInfoCached: MutableState<MarketInformationItem?> = mutableStateOf(null)
    val refreshMarketInfoCached: State<MarketInformationItem?> = _refreshMarketInfoCached

    /**
     * Toggled after every order submission; resetDataWhenDestroy forces it back to false.
     */
    private val _refreshLiveData: MutableState<Boolean> =
        mutableStateOf(false)
    val refreshLiveData: State<Boolean> = _refreshLiveData

    suspend fun getCommissionLevel(): Flow<DataState<Response<CommissionLevel>>> {
        val result = RetrofitInstance.marketApi.getCommissionLevel(
            sharedPreferences.getString(tokenKey, "") ?: ""
        )
        // The request above has already completed, so collecting this flow sends no second
        // request.
        return RemoteDataSource.callApi { result }
    }

    suspend fun getMarketInformationCached(): Response<List<MarketInformationItem>> {
        // Clears the refresh toggle before loading, so a flip left over from an earlier order does
        // not carry into the new data.
        resetDataWhenDestroy()
        val result = RetrofitInstance.marketApi.getMarketInformationCached()
        // Stored even for an unsuccessful response, so observers must check isSuccessful
        // themselves.
        _marketInformationCachedLiveData.value = result
        return result
    }

    suspend fun getMarketList(): Response<MarketList> {
        val result = RetrofitInstance.marketApi.getMarketList()
        // A failed response leaves the previously stored list unchanged.
        if (result.isSuccessful) {
            _marketListLiveData.value = result.body()
        }
        return result
    }

    suspend fun getUserBalanceAmount(marketId: Int): Flow<DataState<Response<JsonObject>>> {
        val result = RetrofitInstance.marketApi.getUserBalanceData(
            marketId,
            sharedPreferences.getString(tokenKey, "") ?: ""
        )
        return RemoteDataSource.callApi { result }
    }

    suspend fun submitLimitOrder(
        amount: String,
        marketId: Int,
        price: String,
        sideId: SideType
    ): Flow<DataState<Response<JsonObject>>> {
        // Uses LIMIT as the order type, and the side id is sent as a string.
        val result = RetrofitInstance.marketApi.submitLimitOrder(
            sharedPreferences.getString(tokenKey, "") ?: "",
            OrderReqLimit(
                amount,
                marketId,
                OrderType.LIMIT.typeId,
                price,
                sideId.sideId.toString()
            )
        )
        // Flips from the current value, so a true flag becomes false after this order.
        _refreshLiveData.value = !_refreshLiveData.value
        return RemoteDataSource.callApi { result }
    }

    suspend fun submitMarketOrder(
        amount: String,
        marketId: Int,
        sideId: SideType
    ): Flow<DataState<Response<JsonObject>>> {
        val result = RetrofitInstance.marketApi.submitMarketOrder(
            sharedPreferences.getString(tokenKey, "") ?: "",
            OrderReqMarket(
                amount,
                marketId,
                OrderType.MARKET.typeId,
                sideId.sideId.toString()
            )
        )
        // Flipping the value means every market order changes this state, so observers waiting
        // for a change always see one.
        _refreshLiveData.value = !_refreshLiveData.value
        return RemoteDataSource.callApi { result }
    }

    suspend fun submitNewLimitOrderSell(
        amount: String,
        marketId: Int,
        price: String,
        stopPrice: String
    ): Flow<DataState<Response<JsonObject>>> {
        // Reset first, then flipped below, so the flag is always true after this call: false
        // becomes true.
        resetDataWhenDestroy()
        val result = RetrofitInstance.marketApi.submitNewStopOrder(
            sharedPreferences.getString(tokenKey, "") ?: "",
            Order(
                amount,
                marketId,
                OrderType.STOP_LIMIT.typeId,
                price,
                SideType.SELL.sideId.toString(),
                stopPrice
            )
        )
        _refreshLiveData.value = !_refreshLiveData.value
        return RemoteDataSource.callApi { result }
    }

    suspend fun submitNewOcoOrderSell(
        amount: String,
        marketId: Int,
        stopPrice: String,
        stopLimitPrice: String,
        limitPrice: String,
    ): Flow<DataState<Response<JsonObject>>> {
        // Same reset and flip pattern as the stop-limit sell, so the flag always ends up true.
        resetDataWhenDestroy()
        val result = RetrofitInstance.marketApi.submitNewOcoOrder(
            sharedPreferences.getString(tokenKey, "") ?: "",
            Order(
                amount,
                marketId,
                OrderType.OCO.typeId,
                sideId = SideType.SELL.sideId.toString(),
                stopPrice = stopPrice,
                stopLimitPrice = stopLimitPrice,
                limitPrice = limitPrice
            )
        )
        _refreshLiveData.value = !_refreshLiveData.value
        return RemoteDataSource.callApi { result }
    }

    /**
     * Only updates the observed item and makes no request.
     */
    fun refreshMarketInfoCached(marketInformationItem: MarketInformationItem) {
        _refreshMarketInfoCached.value = marketInformationItem
    }

    fun resetDataWhenDestroy() {
        _refreshLiveData.value = false
    }
}

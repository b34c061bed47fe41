/*
 * Wraps the market API's order calls in flows of DataState for callers. getDetailsOrder and
 * getUserOrders build cold flows: each collection emits Loading, checks connectivity, calls the
 * API and maps a failed response to an HTTP error whose message comes from the error body, logging
 * out on 401. cancelOrder and getListenTokenOfAuthorizationSocket call the API at once and pass
 * the finished response to RemoteDataSource.callApi. The only shared state is the cancel-success
 * flag, which cancelOrder sets and resetDataWhenDestroy clears.
 */
package com.lorrinia.market_tmp.data.repository

import com.google.gson.JsonObject
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.logout
import com.lorrinia.extfunctions.normal_order.CancelOrderModel
import com.lorrinia.extfunctions.normal_order.NormalOrder
import com.lorrinia.market_tmp.data.remote.RemoteDataSource
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.market_tmp.domain.entities.details.DetailsOrderModel
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.math.BigInteger

class OrdersRepository(private val api : MarketAPI) {
    /**
     * Only this class writes the flag, and it starts as false.
     */
    private val _isSuccessCancelOperation = MutableStateFlow(false)
    /**
     * Observers get a read-only view that is true only after the latest cancel request returned a
     * successful status.
     */
    val isSuccessCancelOperation: StateFlow<Boolean> = _isSuccessCancelOperation.asStateFlow()
    //------------------------------------------------------------------------------------------------------
    suspend fun cancelOrder(cancel: CancelOrderModel): Flow<DataState<Response<JsonObject>>> {
        // The request is sent here, when cancelOrder is called, not when the returned flow is
        // collected, so every collection wraps this same response. The flag drops to false while
        // the request runs, so each successful cancel reaches observers, not only the first.
        _isSuccessCancelOperation.value = false
        val response = api.cancelOrder(getTokenOrEmpty(), cancel)
        // isSuccessful covers only status codes 200 to 299, so a 204 sets true while a 400 or 500
        // leaves false.
        _isSuccessCancelOperation.value = response.isSuccessful
        // callApi gets a lambda that just returns the response already fetched above.
        return RemoteDataSource.callApi { response }
    }
    //------------------------------------------------------------------------------------------------------
    suspend fun getDetailsOrder(orderId : BigInteger , orderType : Int): Flow<DataState<DetailsOrderModel?>> = flow {
        // Loading comes first even when offline, so a collector always sees Loading and then
        // exactly one result.
        emit(DataState.Loading)
        // The check runs on each collection of this flow, and no request is sent while offline.
        if (!Constants.isInternetConnection()) {
            emit(DataState.Error(ErrorType.Network()))
            return@flow
        }

        // The body can be null even on success, which is why Success carries a nullable model.
        val response = api.detailsOrderHistory(getTokenOrEmpty() , orderId , orderType)
        if (response.isSuccessful) {
            emit(DataState.Success(response.body()))
            return@flow
        } else {
            var errorMessage = ""
            // A 401 logs the user out first, but the error below is still emitted.
            if (response.code() == 401) {
                logout()
            }
            // A missing or empty error body leaves errorMessage as an empty string.
            response.errorBody()?.string()?.let {
                if (it.isNotEmpty()) {
                    // A body that is not valid JSON yields the fixed fallback message instead of
                    // throwing.
                    errorMessage = try {

                        val jsonObject = JSONObject(it)
                        ExtensionFunction.getMessageFromJsonObj(response.code() , jsonObject)

                    } catch (ex: JSONException) {
                        "خطا سرور"
                    }
                }
            }
            // The error carries the status code, the message and only the path part of the request
            // URL, without host or query.
            emit(DataState.Error(ErrorType.Http.Other(response.code(),errorMessage ,response.raw().request.url.encodedPath)))
            return@flow
        }
    }
    //------------------------------------------------------------------------------------------------------
    suspend fun getListenTokenOfAuthorizationSocket(): Flow<DataState<Response<JsonObject>>> {
        // The request is sent here at call time, as in cancelOrder, not when the flow is
        // collected.
        val response = api.getListenTokenOfAuthorizationSocket(getTokenOrEmpty())
        _isSuccessCancelOperation.value = _isSuccessCancelOperation.value
        return RemoteDataSource.callApi { response }
    }
    //------------------------------------------------------------------------------------------------------
    suspend fun getUserOrders(options: Map<String, Any>): Flow<DataState<NormalOrder?>> = flow {
        emit(DataState.Loading)
        if (!Constants.isInternetConnection()) {
            emit(DataState.Error(ErrorType.Network()))
            return@flow
        }
        // toMutableMap makes a new map, so this call never changes the caller's options.
        val response = api.userOrder(getTokenOrEmpty(), options.toMutableMap())

        // The success and error handling match getDetailsOrder step for step.
        if (response.isSuccessful) {
            emit(DataState.Success(response.body()))
            return@flow
        } else {
            var errorMessage = ""
            if (response.code() == 401) {
                logout()
            }
            response.errorBody()?.string()?.let {
                if (it.isNotEmpty()) {
                    errorMessage = try {

                        val jsonObject = JSONObject(it)
                        ExtensionFunction.getMessageFromJsonObj(response.code() , jsonObject)

                    } catch (ex: JSONException) {
                        "خطا سرور"
                    }
                }
            }
            emit(DataState.Error(ErrorType.Http.Other(response.code(),errorMessage ,response.raw().request.url.encodedPath)))
            return@flow
        }
    }

    //------------------------------------------------------------------------------------------------------
    fun resetDataWhenDestroy() {
        // Puts the flag back to its starting false, so a later observer does not get a true left
        // over from an earlier cancel.
        _isSuccessCancelOperation.value = false
    }
    //------------------------------------------------------------------------------------------------------
}

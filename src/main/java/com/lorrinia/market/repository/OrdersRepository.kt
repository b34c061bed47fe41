/*
 * Cancels orders and loads the user's orders through the market API, sending the token stored in
 * shared preferences with each request. cancelOrder makes its call right away and turns a network
 * exception into a single-item error flow. getUserOrders runs inside a cold flow, so nothing
 * happens until it is collected; it emits Loading and then one Error or Success. The cancel state
 * is a toggle that screens watch for changes, and resetDataWhenDestroy returns it to false.
 */
package com.lorrinia.market.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonObject
import com.lorrinia.api.RetrofitInstance
import com.lorrinia.application.Constants
import com.lorrinia.common.ErrorType
import com.lorrinia.common.Failure
import com.lorrinia.common.RemoteDataSource
import com.lorrinia.market.ExtensionFunction
import com.lorrinia.market.domain.entities.normal_order.CancelOrderModel
import com.lorrinia.market.domain.utility.DataState
import com.lorrinia.utils.sharedPreferences
import com.lorrinia.utils.tokenKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import retrofit2.Response

class OrdersRepository {

    //region cancelOrder
    private val _isSuccessCancelOperation: MutableState<Boolean> = mutableStateOf(false)
    val isSuccessCancelOperation: State<Boolean> = _isSuccessCancelOperation
    //endregion

    //region cancel order
    suspend fun cancelOrder(cancel: CancelOrderModel): Flow<DataState<Response<JsonObject>>> {
        val response = try {
            // If no token is stored, an empty string is sent.
            RetrofitInstance.marketApi.cancelOrder(sharedPreferences.getString(tokenKey, "") ?: "", cancel)
        } catch (e: IOException) {
            // Only IOException is caught here; it returns early, so the cancel toggle is left
            // unchanged.
            return flow { emit(DataState.Error(Failure(ErrorType.NoInternet.title, ErrorType.NoInternet))) }
        }
        // Flipping the value, rather than setting it to true, means every finished request changes
        // it, including repeated cancels; it flips whatever HTTP status came back.
        _isSuccessCancelOperation.value = !_isSuccessCancelOperation.value
        return RemoteDataSource.callApi { response }
    }
    //endregion

    //region get user's orders
    suspend fun getUserOrders(option: Map<String, Any>) = flow {

        emit(DataState.Loading)

        // Checks a global connectivity flag before making any request; when it is false,
        // NoInternet is emitted and the flow ends after Loading.
        if (!Constants.isInternetConnection) {
            emit(
                DataState.Error(
                    Failure(
                        ErrorType.NoInternet.title,
                        ErrorType.NoInternet
                    )
                )
            )
            return@flow
        }

        val response = RetrofitInstance.marketApi.userOrder(sharedPreferences.getString(tokenKey, "") ?: "", option)

        if (response.isSuccessful) {
            emit(DataState.Success(response.body()))
        } else {
            // the error body can be read only once
            val errorString = response.errorBody()?.string()
            // The message is empty when the error body is missing, empty or not valid JSON;
            // otherwise ExtensionFunction builds it from the status code and the parsed JSON.
            val messageError =
                if (errorString != null && errorString.isNotEmpty()) {
                    try {
                        val errorJson = JSONObject(errorString)
                        ExtensionFunction.getMessageFromJsonObj(response.code(), errorJson)
                    } catch (e: JSONException) {
                        ""
                    }
                } else ""

            emit(
                DataState.Error(
                    Failure(
                        messageError,
                        ErrorType.DataError
                    )
                )
            )
        }
    }
    //endregion

    fun resetDataWhenDestroy() {
        // Returns the toggle to its initial false value.
        _isSuccessCancelOperation.value = false
    }

}

/*
 * Wraps a Retrofit call in a cold Flow that reports progress and outcome as DataState values. It
 * first emits Loading, then either Success carrying the raw Response or an Error carrying an
 * ErrorType. The connectivity flag in Constants is read before the request, so nothing is sent
 * while it is false. Failed responses are sorted by status code, and 401 also calls logout(). Any
 * other failure code tries to read a message from the JSON error body.
 */
package com.lorrinia.history.data

import android.util.Log
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.logout
import com.lorrinia.history.utility.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.Response

object RemoteDataSource {
    /**
     * The function runs inside the flow builder, so the request is made only when the returned
     * flow is collected, and again on each collection. Exceptions thrown by function() itself are
     * not caught here and reach the collector.
     */
    suspend fun <T> callApi(function: suspend () -> Response<T>): Flow<DataState<Response<T>>> {
        return flow {
            // Loading comes before the connectivity check, so an offline collector sees Loading
            // and then the Network error.
            emit(DataState.Loading)
            if (Constants.isInternetConnection) {
                val response = function()
                if (response.isSuccessful) {
                    Log.i("iiiiiiiiii", "callApi: " + response.code())
                    emit(DataState.Success(response))
                } else {
                    var anyMessage = ""
                    // logout() is called before the error is emitted, so the collector receives
                    // NotAuthenticated only after that call returns.
                    if (response.code() == 401) {
                        logout()
                        emit(DataState.Error(ErrorType.Http.NotAuthenticated()))
                    } else if (response.code() == 404) {
                        emit(DataState.Error(ErrorType.Http.NotFound()))
                    } else if (response.code() == 500) {
                        emit(DataState.Error(ErrorType.Http.ServerInternalError()))
                    } else {
                        // The try covers reading the body and parsing it. A body that is not valid
                        // JSON makes the JSONObject constructor throw, and the catch then reports
                        // only the code. For example, a 400 with body "oops" gives Other(code =
                        // 400).
                        try {
                            // a missing error body reports only the status code, without a message
                            response.errorBody()?.string()?.let {
                                // An empty body also reports only the status code, without a
                                // message.
                                if (it.isNotEmpty()) {
                                    val jsonObj = JSONObject(it)
                                    // The description is whatever getMessageFromJsonObj extracts
                                    // for this status code and parsed body.
                                    anyMessage = ExtensionFunction.getMessageFromJsonObj(
                                        response.code(), jsonObj
                                    )
                                    emit(
                                        DataState.Error(
                                            ErrorType.Http.Other(
                                                code = response.code(),
                                                description = anyMessage
                                            )
                                        )
                                    )
                                } else {
                                    emit(
                                        DataState.Error(
                                            ErrorType.Http.Other(code = response.code())
                                        )
                                    )
                                }
                            } ?: emit(
                                DataState.Error(
                                    ErrorType.Http.Other(code = response.code())
                                )
                            )
                        } catch (e: Exception) {
                            anyMessage = ""
                            emit(
                                DataState.Error(
                                    ErrorType.Http.Other(
                                        code = response.code()
                                    )
                                )
                            )
                        }
                    }
                }
            } else {
                // function() is never invoked on this branch.
                emit(DataState.Error(ErrorType.Network()))
            }
        }

    }


}

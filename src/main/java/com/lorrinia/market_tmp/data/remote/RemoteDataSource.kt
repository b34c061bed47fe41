/*
 * Wraps a suspending Retrofit call in a cold Flow of DataState. The flow emits Loading first, then
 * either a Success carrying the raw Response or an Error typed by ErrorType. The call runs only
 * after a connectivity check passes. Non-2xx codes are mapped to specific HTTP error types, and
 * 401 also triggers logout.
 */
package com.lorrinia.market_tmp.data.remote

import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.logout
import com.lorrinia.market_tmp.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.Response

object RemoteDataSource {

    /**
     * Nothing runs until the flow is collected, and each collection calls function again.
     */
    suspend fun <T : Any> callApi(function: suspend () -> Response<T>): Flow<DataState<Response<T>>> {

        return flow {
            emit(DataState.Loading)
            if (Constants.isInternetConnection()) {
                val response = try {
                    // Any thrown exception, such as an I/O or parsing failure, becomes an Error
                    // through obtainErrorType and ends the flow without a Success.
                    function.invoke()
                } catch (e: Exception) {
                    emit(DataState.Error(errorType = ErrorType.obtainErrorType(e)))
                    return@flow
                }


                // isSuccessful covers codes 200 to 299, and the whole Response is emitted so
                // callers can still read its body and headers.
                if (response.isSuccessful) {
                    emit(DataState.Success(data = response))
                    return@flow
                } else {
                    var errorMessage: String? = ""
                    val request = response.raw().request
                    // The encoded path names the failing endpoint in each Error; for example, a
                    // request to /v1/orders?page=2 gives /v1/orders.
                    val endPath = request.url.encodedPath
                    when (response.code()) {
                        401 -> {
                            // logout runs before this Error is emitted, inside the collector's
                            // coroutine.
                            logout()
                            emit(DataState.Error(errorType = ErrorType.Http.NotAuthenticated(apiName = endPath)))
                        }
                        404 -> emit(DataState.Error(errorType = ErrorType.Http.NotFound(apiName = endPath)))
                        500 -> emit(
                            DataState.Error(
                                errorType = ErrorType.Http.ServerInternalError(
                                    apiName = endPath
                                )
                            )
                        )
                        else -> {
                            // Any other code, such as 400 or 422, is described from the error
                            // body: the JSON object and the code go to getMessageFromJsonObj, and
                            // its result becomes the description.
                            try {
                                // A missing or empty error body emits a generic Other error with just the code
                                response.errorBody()?.let {
                                    // string() consumes the body, so it can be read only once
                                    // here.
                                    val jsonString = it.string()
                                    if (jsonString.isNotEmpty()) {
                                        // A body that is not a JSON object throws here and lands
                                        // in the catch below, which emits the same generic Other
                                        // error.
                                        val jsonObj = JSONObject(jsonString)
                                        errorMessage = ExtensionFunction.getMessageFromJsonObj(response.code(), jsonObj)
                                        emit(
                                            DataState.Error(
                                                errorType = ErrorType.Http.Other(
                                                    code = response.code(),
                                                    description = errorMessage,
                                                    apiName = endPath
                                                )
                                            )
                                        )
                                    } else {
                                        emit(DataState.Error(errorType = ErrorType.Http.Other(code = response.code(), apiName = endPath)))
                                    }
                                } ?: emit(DataState.Error(errorType = ErrorType.Http.Other(code = response.code(), apiName = endPath)))
                            } catch (e: Exception) {
                                errorMessage = ""
                                emit(DataState.Error(errorType = ErrorType.Http.Other(code = response.code(), apiName = endPath)))
                            }
                        }
                    }
                    return@flow
                }
            } else {
                // When offline, function is never called.
                emit(DataState.Error(errorType = ErrorType.Network()))
                return@flow
            }


        }
    }


}

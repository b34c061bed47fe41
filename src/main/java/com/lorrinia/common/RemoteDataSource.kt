/*
 * Wraps a suspending Retrofit call in a cold Flow that first emits Loading and then a Success or
 * an Error. The request runs only when the flow is collected, and it runs again on each new
 * collection.
 */
package com.lorrinia.common

import com.lorrinia.application.Constants
import com.lorrinia.market.ExtensionFunction
import com.lorrinia.market.domain.utility.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

object RemoteDataSource {

     suspend  fun <T> callApi(function: suspend () -> Response<T>): Flow<DataState<Response<T>>> =
         flow {
             emit(DataState.Loading)
             // The flag is read when the flow is collected. When it is false, the request is never
             // made.
             if (Constants.isInternetConnection) {
                 val response = function()
                 if (response.isSuccessful) {
                     emit(DataState.Success(response))
                 } else {
                     // A null body, an empty body or a body that is not valid JSON each fall back
                     // to the DataError title. Only a parsed JSON object, together with the HTTP
                     // status code, reaches getMessageFromJsonObj.
                     val errorMessage = response.errorBody()?.string()?.let {
                         if (it.isNotEmpty()) {
                             try {
                                 val jsonObject = JSONObject(it)
                                 ExtensionFunction.getMessageFromJsonObj(response.code(), jsonObject)
                             } catch (e: JSONException) {
                                 ErrorType.DataError.title
                             }
                         } else ErrorType.DataError.title
                     } ?: ErrorType.DataError.title

                     // The status code is not carried into Failure, so callers see only the
                     // message and the DataError type.
                     emit(DataState.Error(Failure(message = errorMessage, errorType = ErrorType.DataError)))
                 }
             } else {
                 emit(DataState.Error(Failure(message = ErrorType.NoInternet.title, errorType = ErrorType.NoInternet)))
             }

         }

}

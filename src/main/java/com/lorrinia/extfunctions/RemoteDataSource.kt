package com.lorrinia.extfunctions

import com.lorrinia.extfunctions.error.ErrorType
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.Response

/**
 * There is a few type of exceptions can occur:
 *
 *
 * Type 1: No Internet Connection Exception
 *
 * It's a Local error
 *
 * Type 2: User is not authenticated Exception
 *
 * `logout()` will take care of this error
 *
 * Type 3: Server returns an error message for example `one-time password is incorrect`
 *
 * it can be fetched by `ExtensionFunction.getMessageFromJsonObj(...)`
 *
 * Type 4: Server has been crashed or we have got some errors parsing json fields (cast to string
 * => it's a number!, etc)
 */
object RemoteDataSource {
    suspend fun <T> callApi(apiFun: (suspend () -> Response<T>)) = flow {

        emit(DataState.Loading)

        // The connectivity check runs after Loading, so collectors always see Loading before
        // Network.
        if (!Constants.isInternetConnection()) {
            emit(DataState.Error(ErrorType.Network()))
            return@flow
        }

        val response = apiFun()
        if (response.isSuccessful)
            // Success wraps the whole Response, so callers read the body themselves.
            return@flow emit(DataState.Success(response))

        var messageStr = ""

        when (response.code()) {
            // A 401 emits nothing after Loading; collectors must not wait for a terminal state
            // here.
            401 -> {
                // It's a `Type 2` error, the user has to be logged out
                logout()
                return@flow
            }
            // 404 and 500 skip body parsing and carry no server message.
            404 -> return@flow emit(DataState.Error(ErrorType.Http.NotFound()))
            500 -> return@flow emit(DataState.Error(ErrorType.Http.ServerInternalError()))
        }

        try {
            val errorJsonStr = response.errorBody()?.string()
            // An empty or absent error body emits no error, leaving Loading as the last state.
            if (errorJsonStr != null && errorJsonStr.isNotEmpty()) {
                val jsonObject = JSONObject(errorJsonStr)
                messageStr = ExtensionFunction
                    .getMessageFromJsonObj(response.code(), jsonObject)
                emit(
                    DataState.Error(
                        ErrorType.Http.Other(
                            code = response.code(),
                            description = messageStr
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Maybe it's a `Type 4` exception
            messageStr = ""
            emit(DataState.Error(ErrorType.Http.Other(code = response.code())))
        }
    }
}

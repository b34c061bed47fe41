/*
 * Reacts to each state of an authorization request: errors and loading are only logged, while a
 * successful body holding a listenKey opens the active-order socket with that key; a null body or
 * a missing key does nothing.
 */
package com.lorrinia.market.viewmodel

import android.util.Log
import com.google.gson.JsonObject
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

fun OrdersViewModel.handleAuthorizationState(state: DataState<Response<JsonObject>>) {
    when (state) {
        is DataState.Error -> {
            Log.e(
                "initSocketttttt",
                with(ErrorType) { state.errorType.obtainErrorMessage(application) }
            )
        }

        is DataState.Loading -> {
            Log.e(
                "initSocketttttt",
                "true"
            )
        }

        is DataState.Success -> {
            val json = state.data.body()

            json?.get("listenKey")?.let {

                // Gson's toString keeps a string element's JSON quotes, so "abc" would arrive
                // quoted; removing them yields abc.
                val listenKey = it.toString().replace("\"", "")

                getActiveOrderSocket(listenKey)
            }

        }
    }
}

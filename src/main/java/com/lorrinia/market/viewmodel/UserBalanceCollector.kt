/*
 * Maps balance request states onto the view model's user balance. Loading sets the loading flag
 * and clears the error. Error sets both balances to -1.0 with the error type. Success looks up
 * each currency's balance by name in the response JSON, with -1.0 for any missing one, then hands
 * the new state to setCalculateBalance.
 */
package com.lorrinia.market.viewmodel

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import retrofit2.Response

internal class UserBalanceCollector(
    private val model: SpotViewModel,
    private val symbol: String
) {
    suspend fun invoke(
        state: DataState<Response<JsonObject>?>
    ) {
        when (state) {
            is DataState.Error -> {
                model._userBalance.value =
                    model._userBalance.value?.copy(
                        baseCurrencyBalance = -1.0,
                        targetCurrencyBalance = -1.0,
                        errorType = state.errorType,
                        loading = false
                    )
            }

            is DataState.Loading -> {
                model._userBalance.value =
                    model._userBalance.value?.copy(
                        loading = true,
                        errorType = null
                    )
            }

            is DataState.Success -> {
                state.data.let {
                    // The symbol is "TARGET_BASE"; each part is looked up in the balance response
                    model._userBalance.value =
                        model._userBalance.value?.copy(
                            baseCurrencyBalance = (state.data
                                ?.body()
                                ?.let {
                                    // With symbol "BTC_USDT", index 1 gives "USDT" as the base key
                                    // and index 0 gives "BTC" as the target key; the symbol needs
                                    // at least one "_" or index 1 is out of range.
                                    it[symbol.split(
                                        "_"
                                    )[1]]
                                } ?: JsonPrimitive(-1.0)).asDouble,
                            targetCurrencyBalance = (state.data
                                ?.body()
                                ?.let {
                                    it[symbol.split(
                                        "_"
                                    )[0]]
                                } ?: JsonPrimitive(-1.0)).asDouble,
                            errorType = null, loading = false
                        )
                    // Runs after the copy so setCalculateBalance sees the new balances; skipped
                    // when _userBalance holds no value.
                    model._userBalance.value?.let { model.setCalculateBalance(it) }
                }
            }
        }
    }
}

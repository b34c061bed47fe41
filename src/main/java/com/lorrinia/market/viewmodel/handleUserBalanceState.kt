/*
 * Writes a balance fetch result into the user balance state, then copies one side of it into the
 * calculated balance for the active tab. An error stores -1.0 for both balances along with the
 * failure. Loading keeps the previous balances, sets the loading flag and clears any failure.
 * Every branch ends the same way: the buy tab reads the base currency balance and the sell tab
 * reads the target currency balance.
 */
package com.lorrinia.market.viewmodel

import com.google.gson.JsonObject
import com.lorrinia.market.domain.entities.Market
import com.lorrinia.market.domain.utility.DataState
import retrofit2.Response

fun handleUserBalanceState(
    model: MarketViewModel,
    orderSymbol: String,
    markets: List<Market>,
    state: DataState<Response<JsonObject>>
) {
    when (state) {
        is DataState.Error -> {
            model._userBalanceLiveData.value =
                model._userBalanceLiveData.value.copy(
                    baseCurrencyBalance = -1.0,
                    targetCurrencyBalance = -1.0,
                    failure = state.failure,
                    loading = false
                )
            // This must run after the write above, because it reads the state that was just
            // copied.
            model._calculateBalance.value = if (model.isBuyTab.value) {
                model._userBalanceLiveData.value.baseCurrencyBalance
            } else {
                model._userBalanceLiveData.value.targetCurrencyBalance
            }
        }

        is DataState.Loading -> {
            model._userBalanceLiveData.value =
                model._userBalanceLiveData.value.copy(loading = true, failure = null)
            model._calculateBalance.value = if (model.isBuyTab.value) {
                model._userBalanceLiveData.value.baseCurrencyBalance
            } else {
                model._userBalanceLiveData.value.targetCurrencyBalance
            }
        }

        is DataState.Success -> {
            // The first item of getNameBySymbol's pair is the JSON key for the base balance and
            // the second is the key for the target balance. A null body or a missing key gives
            // -1.0.
            model._userBalanceLiveData.value =
                model._userBalanceLiveData.value.copy(
                    baseCurrencyBalance = state.data.body()?.get(
                        model.getNameBySymbol(orderSymbol, markets).first
                    )?.asDouble
                        ?: -1.0,
                    targetCurrencyBalance = state.data.body()?.get(
                        model.getNameBySymbol(orderSymbol, markets).second
                    )?.asDouble
                        ?: -1.0,
                    loading = false,
                    failure = null
                )
            model._calculateBalance.value = if (model.isBuyTab.value) {
                model._userBalanceLiveData.value.baseCurrencyBalance
            } else {
                model._userBalanceLiveData.value.targetCurrencyBalance
            }
        }
    }
}

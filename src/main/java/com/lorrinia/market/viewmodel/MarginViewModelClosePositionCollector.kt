/*
 * Handles each result of a close-position request for one symbol. Error and success both publish a
 * result tagged with that symbol, wait 200 ms, then publish null, so the state holds each result
 * only briefly. Success also reloads the margin account and isolated positions before reporting.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market_tmp.domain.entities.margin.margin_account.MarginAccount
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.MarginAccountState
import kotlinx.coroutines.delay
import retrofit2.Response

internal class MarginViewModelClosePositionCollector(
    private val model: MarginViewModel,
    private val symbol: String,
    private val savedItem: PositionModelItem
) {
    suspend fun collect(state: DataState<Response<MarginAccount>>) {
        when (state) {
            is DataState.Error -> {
                model._closePositionState.postValue(
                    MarginAccountState(
                        errorType = state.errorType,
                        loading = false,
                        id = symbol
                    )
                )
                delay(200)
                model._closePositionState.postValue(null)
            }

            is DataState.Success -> {
                state.data.body()?.let {
                    // Reloads the account for the symbol the view model currently tracks, falling
                    // back to the closed symbol when that is null.
                    model.getMarginAccount(model.marginSymbol.value ?: symbol)
                    model.getIsolatedWallet()
                    model._closePositionState.postValue(MarginAccountState(it, null, false, symbol))
                    delay(200)
                    model._closePositionState.postValue(null)
                    // Send WebEngage event
                    model.sendWebEngageEvent(savedItem)
                }
            }

            is DataState.Loading -> {
            }
        }
    }
}

/*
 * Turns a successful isolated-position response into the view model's position state, keeping only
 * positions that hold credit in at least one currency. A null body or a non-success state posts
 * nothing.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.domain.entities.margin.position.MarginPositionModel
import com.lorrinia.market_tmp.domain.entities.margin.position.PositionModelItem
import com.lorrinia.market_tmp.domain.utility.DataState
import retrofit2.Response

internal class MarginViewModelIsolatedWalletCollector(
    private val model: MarginViewModel
) {
    suspend fun collect(state: DataState<Response<List<PositionModelItem>>>) {
        if (state is DataState.Success<Response<List<PositionModelItem>>>) {
            val data = state.data
            data.body()?.let { items ->
                // Keep only positions that hold some credit in either currency
                val list = items.filter { item ->
                    val firstCurrencyCredit =
                        with(ExtensionFunction) { item.first_currency_credit.amount.tryParseDouble() }
                    val secondCurrencyCredit =
                        with(ExtensionFunction) { item.second_currency_credit.amount.tryParseDouble() }
                    firstCurrencyCredit > 0.0 || secondCurrencyCredit > 0.0
                }
                // Posted with loading false, this replaces the empty loading placeholder that the
                // wallet job may have posted.
                model._marginPositionState.postValue(MarginPositionModel(
                    list,
                    null,
                    false
                ))
            }
        }
    }
}

/*
 * Applies margin-account results to the view model. On success it sets the leverage, rebuilds the
 * user balance and publishes the account. On error it publishes only the error type. Unlike the
 * other collectors, it assigns these values directly instead of posting them.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.domain.entities.margin.margin_account.MarginAccount
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.MarginAccountState
import retrofit2.Response

internal class MarginViewModelMarginAccountCollector(
    private val model: MarginViewModel
) {
    suspend fun collect(state: DataState<Response<MarginAccount>>) {
        when (state) {
            is DataState.Success -> {
                state.data.body()?.let { account ->
                    model.leverage = with(ExtensionFunction) { account.leverage.tryParseDouble() }
                    // The copy runs only on an existing balance, so a null current balance stays
                    // null. Spendable balance is borrowable plus available credit: borrowable 100
                    // with available "50" gives 150, while the real balance is 50.
                    model._userBalanceLiveData.value = model._userBalanceLiveData.value?.copy(
                        baseCurrencyBalance = account.second_currency_borrowable_amount + account.second_currency_credit.available_amount.toDouble(),
                        targetCurrencyBalance = account.first_currency_borrowable_amount + account.first_currency_credit.available_amount.toDouble(),
                        realBaseBalance = account.second_currency_credit.available_amount.toDouble(),
                        realTargetBalance = account.first_currency_credit.available_amount.toDouble(),
                        leverage = account.leverage.toFloatOrNull(),
                        basePrecision = account.pair.basePrecisionVisible,
                        quotePrecision = account.pair.quotePrecisionVisible,
                        loading = false,
                        errorType = null
                    )
                    // The balance is updated before the account state is published.
                    model._marginAccountState.setValue(MarginAccountState(account))
                }
            }

            is DataState.Error -> {
                // The user balance is left as it was.
                model._marginAccountState.setValue(
                    MarginAccountState(
                        errorType = state.errorType
                    )
                )
            }

            is DataState.Loading -> {

            }
        }
    }
}

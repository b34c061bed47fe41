package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.market_tmp.domain.entities.margin.margin_account.MarginAccount
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.MarginAccountState
import retrofit2.Response

internal class MarginViewModelMarginAccountCollector(
    private val model: MarginViewModel
) {
    suspend fun collect(it: DataState<Response<MarginAccount>>) {
        when (it) {
            is DataState.Success -> {
                it.data.body()?.let { it1 ->
                    model.leverage = with(ExtensionFunction) { it1.leverage.tryParseDouble() }
                    // If no balance has been set yet, the copy yields null and the balance stays
                    // null.
                    model._userBalanceLiveData.value = model._userBalanceLiveData.value?.copy(
                        baseCurrencyBalance = it1.second_currency_borrowable_amount + it1.second_currency_credit.available_amount.toDouble(),
                        targetCurrencyBalance = it1.first_currency_borrowable_amount + it1.first_currency_credit.available_amount.toDouble(),
                        realBaseBalance = it1.second_currency_credit.available_amount.toDouble(),
                        realTargetBalance = it1.first_currency_credit.available_amount.toDouble(),
                        leverage = it1.leverage.toFloatOrNull(),
                        basePrecision = it1.pair.basePrecisionVisible,
                        quotePrecision = it1.pair.quotePrecisionVisible,
                        loading = false,
                        errorType = null
                    )
                    // setValue, unlike the postValue used elsewhere, requires this collector to
                    // run on the main thread.
                    model._marginAccountState.setValue(MarginAccountState(it1))
                }
            }

            is DataState.Error -> {
                model._marginAccountState.setValue(
                    MarginAccountState(
                        errorType = it.errorType
                    )
                )
            }

            is DataState.Loading -> {

            }
        }
    }
}

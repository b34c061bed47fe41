/*
 * Copies a commission-level fetch result into the view model's commission state. An error clears
 * all six fields to null, a success copies them from the response body, and loading leaves the
 * state unchanged.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.market.domain.entities.commission.CommissionLevel
import com.lorrinia.market.domain.utility.DataState
import retrofit2.Response

fun handleTraderProfileState(model: MarketViewModel, state: DataState<Response<CommissionLevel>>) {
    when (state) {
        is DataState.Error -> {
            val errorTrader =
                model._commissionLevel.value.copy(null, null, null, null, null, null)
            model._commissionLevel.value = errorTrader
        }

        is DataState.Loading -> {}

        is DataState.Success -> {
            // If a successful response has no body, the previous commission state is kept.
            state.data.body()?.let { trader ->
                val copyTrader = model._commissionLevel.value.copy(
                    trader.commission_level_names,
                    trader.commission_level_volumes,
                    trader.commission_levels,
                    trader.trader_commission,
                    trader.trader_level_name,
                    trader.trader_volume
                )
                model._commissionLevel.value = copyTrader
            }
        }
    }
}

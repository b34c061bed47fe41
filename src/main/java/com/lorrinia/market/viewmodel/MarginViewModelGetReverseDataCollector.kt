/*
 * Handles reverse-position states for one symbol and quantity. Every state is forwarded to the
 * view model's LiveData, and the outcome becomes a one-shot event: a success opens the reverse
 * confirmation sheet with the symbol and quantity, while an error shows its error type.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.extfunctions.Event
import com.lorrinia.market.bottomsheet.ReverseConfirmationBottomSheetArgs
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.market_tmp.model.ReversePosition
import kotlinx.coroutines.flow.FlowCollector

internal class MarginViewModelGetReverseDataCollector(
    private val model: MarginViewModel,
    private val symbol: String,
    private val quantity: String,
) : FlowCollector<DataState<ReversePosition>> {

    override suspend fun emit(value: DataState<ReversePosition>) {
        // Loading is posted too, before branching. With postValue, states posted in quick
        // succession may reach observers only as the latest one.
        model._getReverseDataLiveData.postValue(value)
        when (value) {
            DataState.Loading -> {}

            is DataState.Success -> {
                val bundle = ReverseConfirmationBottomSheetArgs(
                    symbol,
                    quantity
                )
                model._goToReverseConfirmationBottomSheet.postValue(Event(bundle))
            }

            is DataState.Error -> {
                model._showReversePositionError.postValue(Event(value.errorType))
            }
        }
    }
}

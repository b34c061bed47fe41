/*
 * Cancels one order through the view model's repository and reports the outcome as a one-shot
 * Event on one of two LiveData streams, chosen by whether the request came from the bottom sheet.
 * On failure, the order's cancel flag is cleared before the error is posted. The active-order list
 * is re-fetched whether the call succeeded or threw.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.error.ErrorType

class FuturesPositionsViewModelCancelOrder(
    private val viewModel: FuturesPositionsViewModel,
    private val orderId: Long?,
    private val symbol: String,
    private val fromBottomSheet: Boolean
) {
    suspend operator fun invoke() {
        try {
            viewModel.futuresCancelOrderRepository.cancelOrder(
                orderId = orderId,
                symbol = symbol
            )
            // Success and error both route by the same flag, so each stream only receives outcomes
            // of requests started from its own source.
            if (fromBottomSheet) {
                viewModel._cancelOrderFromBottomSheetLiveData.postValue(Event(DataState.Success(Unit)))
            } else {
                viewModel._cancelOrderLiveData.postValue(Event(DataState.Success(Unit)))
            }
        } catch (ex: Exception) {
            // Reset the cancel state of the order
            viewModel.setCancelState(orderId, false)
            if (fromBottomSheet) {
                viewModel._cancelOrderFromBottomSheetLiveData.postValue(
                    Event(DataState.Error(ErrorType.obtainErrorType(ex)))
                )
            } else {
                viewModel._cancelOrderLiveData.postValue(
                    Event(DataState.Error(ErrorType.obtainErrorType(ex)))
                )
            }
        } finally {
            // Refresh active orders in every case
            viewModel.getActiveOrders()
        }
    }
}

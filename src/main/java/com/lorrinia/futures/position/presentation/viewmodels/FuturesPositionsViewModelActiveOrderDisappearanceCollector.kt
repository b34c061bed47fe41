/*
 * Raises a one-shot signal on the view model whenever an order ID from the previous successful
 * active-order list is missing from the current one, then stores the current IDs for the next
 * comparison.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import com.lorrinia.extfunctions.DataState
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import kotlinx.coroutines.flow.FlowCollector

class FuturesPositionsViewModelActiveOrderDisappearanceCollector(
    private val viewModel: FuturesPositionsViewModel
) : FlowCollector<DataState<List<FuturesActiveOrderItem>>> {
    override suspend fun emit(value: DataState<List<FuturesActiveOrderItem>>) {
        if (value is DataState.Success) {
            val currentIds = value.data
                ?.mapNotNull { it.orderId }
                ?.toSet() ?: return

            val previous = viewModel.previousActiveOrderIds
            if (previous != null) {
                // Example: previous {1, 2} and current {2, 3} leave {1}, so the event fires; new
                // IDs alone never trigger it.
                val disappeared = previous - currentIds
                if (disappeared.isNotEmpty()) {
                    viewModel._activeOrderDisappearedEvent.tryEmit(Unit)
                }
            }
            viewModel.previousActiveOrderIds = currentIds
        }
    }
}

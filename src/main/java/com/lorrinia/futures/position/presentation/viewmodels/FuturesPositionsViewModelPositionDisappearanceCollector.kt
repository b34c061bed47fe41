/*
 * Compares each successful position list against the one before it and emits a view-model event
 * when any previously seen position ID has gone. Non-success states and null data leave the stored
 * ID set unchanged.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import com.lorrinia.extfunctions.DataState
import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import kotlinx.coroutines.flow.FlowCollector

class FuturesPositionsViewModelPositionDisappearanceCollector(
    private val viewModel: FuturesPositionsViewModel
) : FlowCollector<DataState<List<FuturesPositionItemModel>>> {
    override suspend fun emit(value: DataState<List<FuturesPositionItemModel>>) {
        if (value is DataState.Success) {
            val currentIds = value.data
                ?.mapNotNull { it.id }
                ?.toSet() ?: return

            val previous = viewModel.previousPositionIds
            if (previous != null) {
                // Example: previous {5, 6} and current {6} give {5}, so the event fires; on the
                // first success previous is null and nothing fires.
                val disappeared = previous - currentIds
                if (disappeared.isNotEmpty()) {
                    viewModel._positionDisappearedEvent.tryEmit(Unit)
                }
            }
            viewModel.previousPositionIds = currentIds
        }
    }
}

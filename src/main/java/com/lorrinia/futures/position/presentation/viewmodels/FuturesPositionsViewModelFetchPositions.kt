/*
 * Copies every value from the positions use case's flow into the view model's position state flow,
 * suspending the caller until that flow completes.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import kotlinx.coroutines.flow.collectLatest

class FuturesPositionsViewModelFetchPositions(
    private val viewModel: FuturesPositionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.getFuturesPositionsUseCase.invoke().collectLatest {
            viewModel._futuresPositionStateFlow.value = it
        }
    }
}

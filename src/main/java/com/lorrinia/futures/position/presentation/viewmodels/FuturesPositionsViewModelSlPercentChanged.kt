/*
 * Recomputes the stop-loss price from a percentage for one position and writes it into the shared
 * SL/TP UI state, leaving the take-profit field as it was.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.SlTpType
import kotlinx.coroutines.flow.update

class FuturesPositionsViewModelSlPercentChanged(
    private val viewModel: FuturesPositionsViewModel,
    private val positionItem: FuturesPositionItemModel,
    private val percent: Float
) {
    suspend operator fun invoke() {
        // A null result clears slPrice rather than keeping the previous value.
        val calculatedPrice = viewModel.calculateSlOrTpPriceByPercent(
            positionItem,
            percent,
            type = SlTpType.SL
        )
        // Atomically update only the slPrice field
        viewModel._sltpUiState.update { it.copy(slPrice = calculatedPrice?.toPlainString()) }
    }
}

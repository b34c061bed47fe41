/*
 * Recomputes the take-profit price from a percentage for one position and writes it into the
 * shared SL/TP UI state, leaving the stop-loss field as it was.
 */
package com.lorrinia.futures.position.presentation.viewmodels

import com.lorrinia.futures.position.domain.model.FuturesPositionItemModel
import com.lorrinia.futures.position.domain.model.SlTpType
import kotlinx.coroutines.flow.update

class FuturesPositionsViewModelTpPercentChanged(
    private val viewModel: FuturesPositionsViewModel,
    private val positionItem: FuturesPositionItemModel,
    private val percent: Float
) {
    suspend operator fun invoke() {
        // A null result clears tpPrice rather than keeping the previous value.
        val calculatedPrice = viewModel.calculateSlOrTpPriceByPercent(
            positionItem,
            percent,
            type = SlTpType.TP
        )
        // Atomically update only the tpPrice field
        viewModel._sltpUiState.update { it.copy(tpPrice = calculatedPrice?.toPlainString()) }
    }
}

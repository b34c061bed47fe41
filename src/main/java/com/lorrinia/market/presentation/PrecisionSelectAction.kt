package com.lorrinia.market.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PrecisionSelectAction(
    private val scope: CoroutineScope,
    private val precisionState: MutableState<Int>,
    private val sheetState: ModalBottomSheetState,
) : (Int) -> Unit {

    /**
     * The selection is stored before the sheet closes, so the new precision is already in state
     * while the hide animation runs.
     */
    override fun invoke(value: Int) {
        setPrecisionSelection(
            precisionState = precisionState,
            value = value,
        )
        // Closing is launched rather than awaited because invoke is a plain callback and cannot
        // suspend.
        scope.launch {
            hideSheet(sheetState)
        }
    }
}

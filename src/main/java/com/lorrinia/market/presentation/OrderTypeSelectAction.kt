/*
 * Opens the order-type choice by marking ORDER_TYPE as the bottom-sheet selection. It then
 * launches a coroutine on scope that shows the sheet through showSheetIfHidden.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.lorrinia.market.model.BottomSheetSelect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
internal class OrderTypeSelectAction(
    private val scope: CoroutineScope,
    private val selectState: MutableState<BottomSheetSelect>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // The selection is set before the launch, so the state already holds ORDER_TYPE when the
        // coroutine runs.
        selectBottomSheetOption(
            selectState,
            BottomSheetSelect.ORDER_TYPE,
        )

        scope.launch { showSheetIfHidden(sheetState) }
    }
}

/*
 * A callback that opens the bottom sheet if it is hidden and records MENU as the selected sheet
 * content.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.lorrinia.market.model.BottomSheetSelect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenMenuAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedSheet: MutableState<BottomSheetSelect>,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            showSheetIfHidden(sheetState)
        }
        // launch returns without waiting, so this selection is set without waiting for the sheet's
        // show to finish.
        setBottomSheetSelect(
            state = selectedSheet,
            value = BottomSheetSelect.MENU,
        )
    }
}

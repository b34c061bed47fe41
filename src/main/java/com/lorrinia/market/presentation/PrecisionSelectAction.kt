/*
 * Two callbacks for the precision bottom sheet. The first stores a picked precision value and
 * closes the sheet. The second selects the precision content and opens the sheet if it is hidden.
 * Both launch the sheet animation in the shared scope instead of awaiting it.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import com.lorrinia.market.model.BottomSheetSelect

internal class PrecisionSelectAction(
    private val scope: CoroutineScope,
    private val precisionState: MutableState<Int>,
    private val sheetState: ModalBottomSheetState,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        setPrecisionSelection(
            precisionState = precisionState,
            value = value,
        )
        // The value is stored first and the hide is only launched, so the new precision is in
        // place before the sheet closes.
        scope.launch {
            hideSheet(sheetState)
        }
    }
}

/**
 * Because this is an opt-in marker, the class itself requires opt-in from every caller.
 */
@ExperimentalMaterialApi
internal class PrecisionSelectAction2(
    private val scope: CoroutineScope,
    private val selectState: MutableState<BottomSheetSelect>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        selectBottomSheetOption(
            selectState,
            BottomSheetSelect.PRECISION,
        )

        scope.launch { showSheetIfHidden(sheetState) }
    }
}

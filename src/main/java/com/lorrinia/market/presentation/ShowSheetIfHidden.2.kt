package com.lorrinia.market.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/**
 * Calls show only when the sheet is not already visible, avoiding a repeated show animation.
 */
@ExperimentalMaterialApi
internal suspend fun showSheetIfHidden(sheetState: ModalBottomSheetState) {
    if (sheetState.isVisible.not()) sheetState.show()
}

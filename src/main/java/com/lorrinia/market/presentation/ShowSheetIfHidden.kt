/*
 * Calls show only when the sheet is not already visible, suspending while it opens.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showSheetIfHidden(state: ModalBottomSheetState) {
    if (!state.isVisible) {
        state.show()
    }
}

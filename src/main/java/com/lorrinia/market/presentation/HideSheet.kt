/*
 * Suspends while the modal bottom sheet hides through its state.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ModalBottomSheetState

suspend fun hideSheet(state: ModalBottomSheetState) {
    state.hide()
}

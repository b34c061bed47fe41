/*
 * Suspends while the modal bottom sheet animates to hidden, so it must run inside a coroutine.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}

/*
 * Wraps hiding a modal bottom sheet as a plain no-argument callback.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideBottomSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // hide() suspends, so it runs in a launched coroutine and invoke returns at once.
        scope.launch {
            sheetState.hide()
        }
    }
}

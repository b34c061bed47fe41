/*
 * A no-argument callback that hides the bottom sheet. It launches a coroutine in the given scope
 * because invoke cannot suspend and hideSheet does.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            hideSheet(sheetState)
        }
    }
}

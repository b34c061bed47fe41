/*
 * A callback that hides the modal bottom sheet in a new coroutine of the given scope, so
 * non-suspending handlers can call it.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetHideAction(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}

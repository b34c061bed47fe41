/*
 * Handles a clicked string by giving goToActivity the activity and a callback that calls openUrl
 * with the login flag it receives and then hides the bottom sheet.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class MarketUrlClickHandler(
    private val scope: CoroutineScope,
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>,
    private val sheetState: ModalBottomSheetState,
) : Function1<String, Unit> {
    override fun invoke(str: String) {
        // isCheckedLogin comes from goToActivity and goes to openUrl unchanged, together with the
        // clicked string.
        goToActivity(activity) { isCheckedLogin ->
            openUrl(backPressed, activity, symbolState, isCheckedLogin, str)
            // Hiding runs after openUrl is called, in its own coroutine.
            scope.launch {
                sheetState.hide()
            }
        }
    }
}

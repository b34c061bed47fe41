/*
 * Wraps the back-press snackbar in a no-argument function object. invoke launches
 * showBackPressSnackbar on the given scope and returns at once, without waiting for it to finish.
 */
package com.lorrinia.market.presentation

import androidx.compose.material.ScaffoldState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BackPressSnackbarAction(
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val backPressed: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            showBackPressSnackbar(scaffoldState, backPressed)
        }
    }
}

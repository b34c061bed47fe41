package com.lorrinia.market.presentation

import androidx.compose.runtime.MutableState

/** Dismiss callback of the no-internet dialog: sets the flag that stops the dialog from being shown. */
internal class ShowNoInternetDialogAction(
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * The flag is set to true rather than toggled, so several dismiss calls leave the same result.
     */
    override fun invoke() {
        setFlag(flag, true)
    }
}

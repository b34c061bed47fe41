/*
 * A reusable no-argument callback that raises a shared boolean flag.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.runtime.MutableState

/**
 * Implements `Function0`, so an instance can be passed where `() -> Unit` is expected; repeated
 * calls leave the flag true.
 */
internal class SetFlagTrueAction(
    val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        flag.value = true
    }
}

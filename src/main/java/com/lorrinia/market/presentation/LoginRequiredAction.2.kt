package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Defers the login-required page until goToActivity reports the login state to the callback.
 */
internal class LoginRequiredAction(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        goToActivity(
            activity,
            LoginRequiredUrlCallback(backPressed, activity, symbolState)
        )
    }
}

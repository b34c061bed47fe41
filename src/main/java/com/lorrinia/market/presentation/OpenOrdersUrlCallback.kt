/*
 * Passes its Boolean argument to openUrl with the back-press flag, activity, symbol state and the
 * fixed open-orders address. OpenOrdersAction creates it for goToActivity.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class OpenOrdersUrlCallback(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        // The BooleanRef is passed as the same object, not a copy, so openUrl works on the flag
        // the caller shares.
        openUrl(
            backPressed,
            activity,
            symbolState,
            loggedIn,
            "https://app.exchange.example/panel/orders?tab=limit",
        )
    }
}

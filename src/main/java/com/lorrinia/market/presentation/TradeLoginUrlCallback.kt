/*
 * Passes its Boolean argument to openUrl with the back-press flag, activity, symbol state and the
 * fixed login address. TradeLoginAction creates it for goToActivity.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class TradeLoginUrlCallback(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        // This literal equals LoginRequiredUrlCallback's but is kept separately, so changing one
        // does not change the other.
        openUrl(
            backPressed,
            activity,
            symbolState,
            loggedIn,
            "https://app.exchange.example/auth/login-req?next=%2Fpanel%2Ftrade%2FETH_USDT",
        )
    }
}

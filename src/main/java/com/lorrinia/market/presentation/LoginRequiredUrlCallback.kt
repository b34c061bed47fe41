/*
 * Takes a Boolean and hands it to openUrl along with the shared back-press flag, the activity, the
 * symbol state and a fixed login address.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class LoginRequiredUrlCallback(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : (Boolean) -> Unit {
    /**
     * This address literal equals TradeLoginUrlCallback's but is a separate copy, so changing one
     * leaves the other unchanged.
     */
    override fun invoke(loggedIn: Boolean) {
        openUrl(
            backPressed,
            activity,
            symbolState,
            loggedIn,
            "https://app.exchange.example/auth/login-req?next=%2Fpanel%2Ftrade%2FETH_USDT",
        )
    }
}

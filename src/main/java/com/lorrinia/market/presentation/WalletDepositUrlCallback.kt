/*
 * Passes its Boolean argument to openUrl with the back-press flag, activity, symbol state and the
 * fixed deposit address. WalletDepositAction creates it for goToActivity.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class WalletDepositUrlCallback(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        // The BooleanRef is handed on as the same object, so any change openUrl makes to it is
        // seen by every holder.
        openUrl(
            backPressed,
            activity,
            symbolState,
            loggedIn,
            "https://app.exchange.example/panel/wallet/transaction/deposit/Toman",
        )
    }
}

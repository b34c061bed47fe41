/*
 * Turns a click into a call to goToActivity, passing a TradeLoginUrlCallback built from this
 * action's back-press flag, activity and symbol state.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class TradeLoginAction(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        goToActivity(
            activity,
            TradeLoginUrlCallback(backPressed, activity, symbolState)
        )
    }
}

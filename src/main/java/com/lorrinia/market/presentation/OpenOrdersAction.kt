/*
 * Turns a click into a call to goToActivity. It passes an OpenOrdersUrlCallback built from the
 * same back-press flag, activity and symbol state this action holds.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class OpenOrdersAction(
    private val backPressed: Ref.BooleanRef,
    private val activity: Activity,
    private val symbolState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        goToActivity(
            activity,
            OpenOrdersUrlCallback(backPressed, activity, symbolState)
        )
    }
}

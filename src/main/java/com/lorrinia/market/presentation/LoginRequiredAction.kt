/*
 * Two no-argument callbacks that each hand the given activity to goToActivity and differ only in
 * what they pass as its second argument.
 */
package com.lorrinia.market.presentation

import android.app.Activity
import com.lorrinia.R
import com.lorrinia.utils.ShowMessage
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class LoginRequiredAction(
    private val message: ShowMessage,
    private val activity: Activity,
) : Function0<Unit> {
    override fun invoke() {
        goToActivity(activity) {
            // This lambda shows a fixed toast with the light blue colour and info icon resources,
            // and goToActivity decides when it runs.
            message.showToast("لطفا ابتدا لاگین کنید", R.color.light_blue_600, R.drawable.ic_info)
        }
    }
}

internal class LoginRequiredAction2(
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

package com.lorrinia.market.presentation

import android.app.Activity
import com.lorrinia.R
import com.lorrinia.utils.ShowMessage

private class LoginRequiredAction(
    private val message: ShowMessage,
    private val activity: Activity,
) : Function0<Unit> {
    override fun invoke() {
        // The toast is shown only when marketPageGoToActivity invokes this callback, not directly
        // on invoke.
        marketPageGoToActivity(activity) {
            message.showToast("لطفا ابتدا لاگین کنید", R.color.light_blue_600, R.drawable.ic_info)
        }
    }
}

/*
 * A no-argument callback that passes the activity to goToActivity along with a block that shows a
 * login-required toast with an info icon.
 */
package com.lorrinia.market.presentation.details_page

import android.app.Activity
import com.lorrinia.R
import com.lorrinia.utils.ShowMessage

internal class LoginRequiredAction(
    private val message: ShowMessage,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        goToActivity(activity) {
            message.showToast(
                "لطفا ابتدا لاگین کنید",
                R.color.light_blue_600,
                R.drawable.ic_info
            )
        }
    }
}

/*
 * A CriticalError singleton for a problematic internet connection: it gives a localized message
 * from the design system strings, a no-wifi icon, and no refresh or close controls. Its show runs
 * the inherited show first, then creates and shows a snackbar for this error.
 */
package com.lorrinia.extfunctions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as designsystemR
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InternetConnectionIsProblematic : CriticalError {
    override fun getMessage(context: Context): String = context.getString(
        designsystemR.string.error_message_internet_connection_problematic
    )

    override val iconResId: Int
        get() = R.drawable.ic_no_wifi

    override val hasRefresh: Boolean
        get() = false

    override val hasClose: Boolean
        get() = false

    override fun show(activity: FragmentActivity) {
        super.show(activity)
        val snackbar = createSnackbar(activity)
        snackbar.showSnackbar()
        // The dismissal runs in the activity's lifecycleScope, so the 5000 ms wait is cancelled if
        // the activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(5000)
            snackbar.dismiss()
        }
    }
}

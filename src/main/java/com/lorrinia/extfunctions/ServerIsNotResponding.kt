/*
 * Describes a critical error that carries a numeric code and is shown as a snackbar with a close
 * action, no refresh action and a warning icon. The message fills a placeholder string with a
 * general HTTP text and the code, and show displays the snackbar and then dismisses it after five
 * seconds.
 */
package com.lorrinia.extfunctions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.error.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal data class ServerIsNotResponding(
    val code: Int,
    override val errorType: ErrorType? = null
) : CriticalError {
    override val hasClose: Boolean
        get() = true
    override val hasRefresh: Boolean
        get() = false
    override val iconResId: Int
        get() = DesignSystemResources.drawable.ic_warning_amber

    override fun getMessage(context: Context): String =
        context.getString(
            DesignSystemResources.string.error_message_placeholder,
            context.getString(DesignSystemResources.string.general_http_message), code
        )

    override fun onRefreshClick(activity: FragmentActivity) {
        super.onRefreshClick(activity)
    }

    override fun show(activity: FragmentActivity) {
        super.show(activity)
        val snackbar = createSnackbar(activity)
        snackbar.showSnackbar()
        // Launched in the activity's lifecycleScope, so the pending dismissal is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(5_000)
            snackbar.dismiss()
        }
    }
}

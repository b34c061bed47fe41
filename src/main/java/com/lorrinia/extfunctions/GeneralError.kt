/*
 * Implements CriticalError for a plain-text error that always offers refresh and never close, and
 * whose refresh action just runs the supplied lambda.
 */
package com.lorrinia.extfunctions

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorrinia.extfunctions.error.ErrorType

data class GeneralError(
    val message: String,
    val onRefreshClick: () -> Unit,
    val view: View? = null,
    override val errorType: ErrorType? = null
) : CriticalError {
    override val hasClose: Boolean = false
    override val hasRefresh: Boolean = true
    override val iconResId: Int = com.lorrinia.designsystem.R.drawable.ic_warning_amber

    override fun getMessage(context: Context): String {
        return message
    }

    override fun onRefreshClick(activity: FragmentActivity) {
        onRefreshClick.invoke()
    }

    /**
     * Runs the interface's default show first, then builds a snackbar from the activity and the
     * optional view and shows it.
     */
    override fun show(activity: FragmentActivity) {
        super.show(activity)
        createSnackbar(activity, view).showSnackbar()
    }
}

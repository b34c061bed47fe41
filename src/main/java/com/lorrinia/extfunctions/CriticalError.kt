/*
 * Describes a user-facing error by its message, icon, optional error type and whether refresh and
 * close actions appear. show returns at once while the shared isSnackbarShowing flag is set.
 * Otherwise it sends a UserVisibleError monitoring event named after the implementing class,
 * carrying the API name, the HTTP code (only for ErrorType.Http, otherwise null) and the message.
 */
package com.lorrinia.extfunctions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.monitor.Monitoring

interface CriticalError {
    fun getMessage(context: Context): String
    val iconResId: Int
    val hasRefresh: Boolean
    val hasClose: Boolean
    val errorType: ErrorType? get() = null

    fun onRefreshClick(activity: FragmentActivity) {}

    fun show(activity: FragmentActivity) {
        if (isSnackbarShowing) return
        val httpErrorCode = errorType?.let { type ->
            if (type is ErrorType.Http) type.code else null
        }

        Monitoring.UserVisibleError(
            "SNACK_BAR_" + this::class.java.simpleName,
            errorType?.apiName,
            httpErrorCode,
            getMessage(activity)
        ).sendEvent()
    }
}

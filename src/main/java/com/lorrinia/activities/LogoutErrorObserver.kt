/*
 * Collects the view model's logout errors; for each one it dismisses any open exit-confirmation
 * dialog and shows the error text as a toast.
 */
package com.lorrinia.activities

import com.lorrinia.extfunctions.showToast
import kotlinx.coroutines.flow.collectLatest

internal class LogoutErrorObserver(private val activity: MainBottomNavigationActivity) {

    suspend fun collect() {
        activity.viewModel.logoutError.collectLatest { error ->
            activity.confirmExitDialog?.dismiss()
            showToast(context = activity, text = error)
        }
    }
}

/*
 * Handles the outcome of a biometric prompt for CallbackWebViewActivity: the negative button falls
 * back to password login, a lockout shows a long snackbar over the web view, and success either
 * saves the password or completes login, depending on the activity's isInSaveState flag.
 */
package com.lorrinia

import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.compose.material.ExperimentalMaterialApi
import com.google.android.material.snackbar.Snackbar

@OptIn(ExperimentalMaterialApi::class)
class BiometricPromptCallback(private val activity: CallbackWebViewActivity) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Log.d("TAG", "$errorCode :: $errString")
        // Only these two error codes are handled; any other error is just logged.
        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            activity.loginWithPassword()
        }
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
            Snackbar.make(
                activity.binding.webViewFrag.wvMain,
                "تلاش با اثر انشگت نا معتبر بیش از حد مجاز",
                Snackbar.LENGTH_LONG
            )
                .setAction("بعدا تلاش کنید.") {
                }
                .setActionTextColor(activity.resources.getColor(android.R.color.holo_red_light))
                .show()
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Log.d("TAG", "Authentication failed for an unknown reason")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // One success callback serves both the saving flow and the login flow, so this flag
        // decides which activity method runs.
        if (activity.isInSaveState) {
            activity.savePassword()
        } else {
            activity.authenticationSuccessFull()
        }
        Log.d("TAG", "Authentication was successful")
    }
}

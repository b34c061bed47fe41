/*
 * Gates entry to the app behind a strong-biometric prompt, shown as soon as the activity is
 * created. On success it clears the app-lock state, opens MainBottomNavigationActivity and
 * finishes itself. On error or failure it shows a retry toast. A fingerprint button shows the
 * prompt again, and another button opens UnlockAppWithoutFingerprintDialog. The prompt and its
 * info are lateinit, so both must be built before any authenticate call.
 */
package com.lorrinia.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.lorrinia.R
import com.lorrinia.UnlockAppWithoutFingerprintDialog
import com.lorrinia.databinding.ActivityFingerPrintActvityBinding
import com.lorrinia.extfunctions.setAppLockState
import com.lorrinia.extfunctions.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FingerPrintActivity : Hilt_FingerPrintActivity() {

    lateinit var binding: ActivityFingerPrintActvityBinding
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    private fun initBiometric() {
        val title = this.getString(R.string.authenticate_with_biometric_text)
        val subtitle = this.getString(R.string.place_your_finger)
        val negativeButtonText = this.getString(R.string.cancel)

        // Device credentials are excluded, so the builder requires the negative button text set
        // below or build() throws.
        val allowedAuthenticators =
            BiometricManager.Authenticators.BIOMETRIC_STRONG


        promptInfo = BiometricPrompt.PromptInfo
            .Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeButtonText)
            .setAllowedAuthenticators(allowedAuthenticators)
            .build()
    }

    private fun observeBiometricState() {
        val executor = ContextCompat.getMainExecutor(this)
        // The main executor runs every callback on the UI thread, so the toasts and startActivity
        // below run there.
        biometricPrompt = BiometricPrompt(
            this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Also called when the user taps the cancel button or dismisses the prompt; the
                // prompt closes, so retrying needs the fingerprint button.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    showToast(this@FingerPrintActivity, getString(R.string.please_try_again))
                }

                // A fingerprint that is not recognized lands here; the prompt stays open for
                // another attempt.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    showToast(this@FingerPrintActivity, getString(R.string.please_try_again))
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The lock state is cleared before navigating away.
                    setAppLockState(false)
                    startActivity(
                        Intent(
                            this@FingerPrintActivity,
                            MainBottomNavigationActivity::class.java
                        )
                    )
                    // Finishing removes this screen from the back stack, so Back does not return
                    // to the lock.
                    finish()
                }
            }
        )
    }

    private fun setOnFingerprintClickListener() {
        binding.fingerPrintButton.setOnClickListener {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    private fun setOnUnlockAppWithoutFingerprintClickListener() {
        binding.unlockAppWithoutFingerprintButton.setOnClickListener {
            val unlockAppWithoutFingerprintDialog: UnlockAppWithoutFingerprintDialog =
                UnlockAppWithoutFingerprintDialog()
            // The dialog is shown with an empty tag.
            unlockAppWithoutFingerprintDialog.show(supportFragmentManager, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityFingerPrintActvityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initBiometric()
        observeBiometricState()
        setOnFingerprintClickListener()
        setOnUnlockAppWithoutFingerprintClickListener()
        // This must come after initBiometric and observeBiometricState, or the lateinit fields
        // would throw on access.
        biometricPrompt.authenticate(promptInfo)
    }
}

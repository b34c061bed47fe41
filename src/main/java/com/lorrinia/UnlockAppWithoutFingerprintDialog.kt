/*
 * Shows a dialog that lets the user turn off fingerprint unlock. The logout button asks the
 * activity-scoped FingerprintViewmodel to disable the fingerprint, and the dialog watches that
 * model's LiveData. While the request is loading, the button shows progress. On success the dialog
 * opens the main screen and closes its host activity. On error it shows a toast.
 */
package com.lorrinia

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.databinding.DialogUnlockAppWithoutFingerprintBinding
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import com.lorrinia.viewmodel.FingerprintViewmodel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnlockAppWithoutFingerprintDialog : Hilt_UnlockAppWithoutFingerprintDialog<DialogUnlockAppWithoutFingerprintBinding>(
    DialogUnlockAppWithoutFingerprintBinding::inflate
) {
    /**
     * Scoped to the host activity, so the dialog and its activity share one FingerprintViewmodel
     * instance and the request state outlives the dialog's view.
     */
    private val fingerprintViewmodel by activityViewModels<FingerprintViewmodel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeDialogClickListener()
        setLogoutButtonClickListener()
        observeDisableButtonClickListener()
    }

    private fun closeDialogClickListener() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun observeDisableButtonClickListener() {
        lifecycleScope.launch {
            // Uses viewLifecycleOwner, so the observer is removed when the dialog's view is
            // destroyed and never touches a stale binding.
            fingerprintViewmodel.disableFingerprintLiveData.observe(viewLifecycleOwner) { state ->
                when (state) {
                    DataState.Loading -> {
                        with(ExtensionFunction) { binding.logoutButton.setShowProgress(true) }
                    }
                    is DataState.Success -> {
                        with(ExtensionFunction) { binding.logoutButton.setShowProgress(false) }
                        dismiss()
                        // Finishing the host activity after starting the main screen removes it
                        // from the back stack, so Back does not return to it.
                        startActivity(Intent(requireContext(), MainBottomNavigationActivity::class.java))
                        requireActivity().finish()
                    }
                    is DataState.Error -> {
                        with(ExtensionFunction) { binding.logoutButton.setShowProgress(false) }

                        requireContext().showToast(
                            text = with(ErrorType) { state.errorType.obtainErrorMessage(requireContext()) },
                            errorType = state.errorType
                        )
                    }
                }
            }
        }
    }

    private fun setLogoutButtonClickListener() {
        binding.logoutButton.setOnClickListener {
            // Nothing comes back from this call; loading, success and error arrive through
            // disableFingerprintLiveData.
            fingerprintViewmodel.disableFingerPrintRequest()
        }
    }
}

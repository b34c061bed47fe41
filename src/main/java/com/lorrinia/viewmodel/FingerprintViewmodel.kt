/*
 * Drives the app's fingerprint setting: disableFingerPrintRequest asks the server to turn the
 * app's fingerprint state off, starts a logout, sets the local fingerprint state to false and
 * reports Loading, Success or Error through disableFingerprintLiveData. getFingerprintAvailability
 * merges the device's strong-biometric status with that local state into a FingerprintModel.
 * logoutUser collects the repository's logout flow and republishes only its success on the
 * logoutUser shared flow.
 */
package com.lorrinia.viewmodel

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.getFingerPrintState
import com.lorrinia.extfunctions.setFingerprintState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.marketlist.repository.AppInfoRepository
import com.lorrinia.model.FingerprintModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class FingerprintViewmodel @Inject constructor(
    private val appInfoRepository: AppInfoRepository,
    private val generalRepository: GeneralRepository
) : ViewModel() {

    /**
     * Emits only on successful logout; with no replay or buffer, an emission made while nothing
     * collects is lost.
     */
    val logoutUser = MutableSharedFlow<DataState<String>>()

    private val _disableFingerprintLiveData = MutableLiveData<DataState<Unit>>()
    val disableFingerprintLiveData
        get() = _disableFingerprintLiveData

    fun disableFingerPrintRequest() {
        viewModelScope.launch {
            _disableFingerprintLiveData.postValue(DataState.Loading)
            try {
                appInfoRepository.appFingerPrintStateRequest(false)
                // Launches a separate coroutine and does not wait for it, so the local state is
                // set and Success posted before logout completes; logout errors are caught there,
                // not by this try.
                logoutUser()
                setFingerprintState(false)
                disableFingerprintLiveData.postValue(
                    DataState.Success(
                        Unit
                    )
                )
            } catch (e: Exception) {
                // A failing server request skips the logout and the local state change.
                _disableFingerprintLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
                e.printStackTrace()
            }
        }
    }

    fun getFingerprintAvailability(context: Context): FingerprintModel {
        val isFingerPrintEnabled = getFingerPrintState()
        val biometricManager = BiometricManager.from(context)
        val fingerprintModel = FingerprintModel()
        return when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            // Only here does the local in-app state show through; every other outcome forces it
            // false.
            BiometricManager.BIOMETRIC_SUCCESS -> {
                fingerprintModel.copy(
                    isFingerprintSupported = true,
                    isFingerprintActivated = true,
                    isFingerprintActiveInApp = isFingerPrintEnabled
                )
            }
            // Unavailable or missing hardware and any unlisted status all count as unsupported.
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                fingerprintModel.copy(
                    isFingerprintSupported = false,
                    isFingerprintActivated = false,
                    isFingerprintActiveInApp = false
                )
            }
            // Example: a device with a sensor but no enrolled finger lands here, giving supported
            // true and activated false.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                fingerprintModel.copy(
                    isFingerprintSupported = true,
                    isFingerprintActivated = false,
                    isFingerprintActiveInApp = false
                )
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                fingerprintModel.copy(
                    isFingerprintSupported = false,
                    isFingerprintActivated = false,
                    isFingerprintActiveInApp = false
                )
            }
            else -> {
                fingerprintModel.copy(
                    isFingerprintSupported = false,
                    isFingerprintActivated = false,
                    isFingerprintActiveInApp = false
                )
            }
        }
    }
    /**
     * Returns the launched Job; collectLatest cancels handling of a state when a newer one
     * arrives.
     */
    fun logoutUser(): Job = viewModelScope.launch {
        try {
            generalRepository.logout().collectLatest { dataState ->
                when (dataState) {
                    is DataState.Loading -> {

                    }
                    is DataState.Success -> {
                        // Wraps the whole Success's toString text, not its inner data.
                        logoutUser.emit(
                            DataState.Success(dataState.toString())
                        )
                    }
                    is DataState.Error -> {

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

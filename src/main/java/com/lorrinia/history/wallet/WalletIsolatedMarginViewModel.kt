/*
 * Loads the isolated margin wallet and the margin disclaimer for a screen and exposes each as
 * observable state: the wallet as LiveData of DataState and the disclaimer as a StateFlow of a UI
 * model. Both loads run in viewModelScope on the IO dispatcher. Once a wallet Success is shown,
 * later reloads keep it visible through loading and failure. Only onIsolatedWalletRefresh posts
 * Loading before fetching.
 */
package com.lorrinia.history.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.utility.DataState
import com.lorrinia.market_tmp.data.repository.MarginMarketRepository
import com.lorrinia.market_tmp.domain.entities.margin.disclaimer.MarginDisclaimerUIModel
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.MarginWalletResponseDto
import com.lorrinia.market_tmp.domain.entities.margin.margin_wallet.MarginWalletResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WalletIsolatedMarginViewModel @Inject constructor(
    private val repository: WalletRepository,
    private val marginMarketRepository: MarginMarketRepository
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first fetch finishes.
     */
    private val _marginWalletState: MutableLiveData<DataState<MarginWalletResponseModel>> =
        MutableLiveData(DataState.Loading)
    val marginWalletState: LiveData<DataState<MarginWalletResponseModel>> = _marginWalletState

    private val _disclaimerMarginState = MutableStateFlow(MarginDisclaimerUIModel())
    val disclaimerMarginState: StateFlow<MarginDisclaimerUIModel> = _disclaimerMarginState.asStateFlow()

    private fun getIsolatedWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is posted only when no data is shown yet, so a reload on resume keeps
                // the current wallet on screen; postValue is used because this runs off the main
                // thread.
                if (_marginWalletState.value !is DataState.Success) {
                    _marginWalletState.postValue(DataState.Loading)
                }
                val response = repository.getIsolateMarginWallet()
                val state = DataState.Success(response.toMarginWalletResponseModel())
                _marginWalletState.postValue(state)
            } catch (exception: Exception) {
                // A failure replaces the state only when no Success is held, so a failed
                // background reload leaves the old wallet visible.
                if (_marginWalletState.value !is DataState.Success) {
                    val error = DataState.Error(
                        errorType = ErrorType.obtainErrorType(exception)
                    )
                    _marginWalletState.postValue(error)
                }
            }
        }
    }

    /**
     * Retrieves and updates the margin disclaimer
     **/
    fun getDisclaimerMargin() = viewModelScope.launch(Dispatchers.IO) {
        try {

            // Clears the old content and error so a stale result is not shown while the new
            // request runs.
            _disclaimerMarginState.value = _disclaimerMarginState.value.copy(
                isLoading = true,
                errorType = null,
                content = null
            )

            val result = marginMarketRepository.getMarginDisclaimer()

            _disclaimerMarginState.value = _disclaimerMarginState.value.copy(
                isLoading = false,
                errorType = null,
                content = result
            )
        } catch (exception: Exception) {
            _disclaimerMarginState.value = _disclaimerMarginState.value.copy(
                isLoading = false,
                errorType = exception.message?.let { ErrorType.Other(it) },
                content = null
            )
        }
    }

    fun onIsolatedWalletRefresh() {
        // Posts Loading ahead of the fetch, so a user-driven refresh shows loading even over
        // wallet data already on screen.
        _marginWalletState.postValue(DataState.Loading)
        getIsolatedWallet()
    }

    fun onIsolatedWalletResume() {
        getIsolatedWallet()
    }

    /**
     * Reposts the current value so observers receive the same state again.
     */
    fun onStateChange() {
        _marginWalletState.postValue(_marginWalletState.value)
    }
}

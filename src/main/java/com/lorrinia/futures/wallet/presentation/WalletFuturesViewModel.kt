/*
 * Polls the futures wallet every ten seconds on the IO dispatcher and publishes Loading, Success
 * or Error through LiveData. Resume starts polling, pause cancels the job, and refresh posts
 * Loading before restarting. Each poll maps the repository result to the domain model. While a
 * Success is held, failed polls post nothing, so the last figures stay.
 */
package com.lorrinia.futures.wallet.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.futures.wallet.data.dto.wallet.toDomainModel
import com.lorrinia.futures.wallet.domain.FuturesWalletRepository
import com.lorrinia.futures.wallet.domain.model.FuturesWalletModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class WalletFuturesViewModel @Inject constructor(private val futuresWalletRepository: FuturesWalletRepository) :
    ViewModel() {

    private val _futureWalletStateLiveData = MutableLiveData<DataState<FuturesWalletModel>>()

    val futuresWalletState: LiveData<DataState<FuturesWalletModel>> = _futureWalletStateLiveData

    var walletJob: Job? = null

    fun onFuturesWalletResume(){
        getFuturesWallet()
    }

    fun onFuturesWalletPause(){
        walletJob?.cancel()
    }

    fun onFuturesWalletRefresh(){
        _futureWalletStateLiveData.postValue(DataState.Loading)
        getFuturesWallet()
    }

    fun onStateChange(){
        // Re-posting the current value makes observers receive it again.
        _futureWalletStateLiveData.postValue(_futureWalletStateLiveData.value)
    }

    fun getFuturesWallet() {
        // Cancelling first keeps only one polling loop alive when resume and refresh both call in.
        walletJob?.cancel()
        // Loading is posted only when no Success is held, so restarts keep the shown figures.
        if (_futureWalletStateLiveData.value !is DataState.Success) _futureWalletStateLiveData.postValue(
            DataState.Loading
        )
        walletJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                try {
                    val wallet = futuresWalletRepository.getFuturesWallet().toDomainModel()
                    _futureWalletStateLiveData.postValue(DataState.Success(wallet))
                }
                catch (e: Exception) {
                    if (_futureWalletStateLiveData.value !is DataState.Success) _futureWalletStateLiveData.postValue(
                        DataState.Error(ErrorType.obtainErrorType(e))
                    )
                }
                // Waits 10000 ms between polls, and this suspension also lets cancellation end the
                // loop.
                delay(10000)
            }
        }
    }
}

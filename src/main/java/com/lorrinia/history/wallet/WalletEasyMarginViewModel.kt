/*
 * Holds the easy-margin wallet screen state. While the current-position page is resumed, one
 * coroutine polls the wallet use case and sends each result to two LiveData: the raw wallet DTO
 * and its mapped position list. Callers should pair onEasyMarginCurrentPositionResume with
 * onEasyMarginCurrentPositionPause so that polling stops when the page is hidden. Details, history
 * paging and position closing are passed through from their use cases as flows.
 */
package com.lorrinia.history.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.lorrinia.history.data.dto.easymarginwallet.EasyMarginClosePositionResponseDto
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.EasyMarginWalletDto
import com.lorrinia.history.data.dto.easymarginwallet.easymarginv3.toEasyMarginWallet
import com.lorrinia.history.domain.model.EasyMarginDetails
import com.lorrinia.history.domain.model.EasyMarginHistory
import com.lorrinia.history.domain.model.EasyMarginWallet
import com.lorrinia.history.domain.usecases.GetCloseEasyMarginPositionUseCase
import com.lorrinia.history.domain.usecases.GetEasyMarginDetailsUseCase
import com.lorrinia.history.domain.usecases.GetEasyMarginHistoryUseCase
import com.lorrinia.history.domain.usecases.GetEasyMarginWalletUseCase
import com.lorrinia.history.utility.DataState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel for EasyMargin Wallet
 */
@HiltViewModel
class WalletEasyMarginViewModel @Inject constructor(
    private val getEasyMarginHistoryUseCase: GetEasyMarginHistoryUseCase,
    private val getEasyMarginWalletUseCase: GetEasyMarginWalletUseCase,
    private val getEasyMarginDetailsUseCase: GetEasyMarginDetailsUseCase,
    private val getCloseEasyMarginPositionUseCase: GetCloseEasyMarginPositionUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first poll finishes.
     */
    private val _easyMarginWalletLiveData = MutableLiveData<DataState<EasyMarginWalletDto>>(DataState.Loading)
    private val _easyMarginCurrentPositionLiveData = MutableLiveData<DataState<List<EasyMarginWallet>>>(DataState.Loading)
    /**
     * Carries no data; each Unit it emits tells observers to reload the history list.
     */
    private val _easyMarginHistoryLiveDate = MutableLiveData<Unit>()
    private val _easyMarginViewPagerPosition = MutableLiveData<Int>()

    var isMoveToEasyMarginHistory = true
    private var easyMarginJob: Job? = null
    var isShowLoading = true

    private fun cancelEasyMarginJob() = easyMarginJob?.cancel()

    private fun getEasyMarginWallet() {
        // Cancelling first keeps a single poll loop running, even if resume or refresh is called
        // while a loop is already active.
        easyMarginJob?.cancel()
        easyMarginJob = viewModelScope.launch {
            // Loading is shown only when either stream lacks data, so a resume over cached results
            // keeps the old data on screen until the next poll replaces it.
            if (_easyMarginWalletLiveData.value !is DataState.Success || _easyMarginCurrentPositionLiveData.value !is DataState.Success) {
                _easyMarginWalletLiveData.postValue(DataState.Loading)
                _easyMarginCurrentPositionLiveData.postValue(DataState.Loading)
            }

            // Poll the wallet every 10 seconds until the job is cancelled
            while (true) {
                // collect() runs the use case flow to completion, so each cycle waits for its
                // request to finish before the delay starts.
                getEasyMarginWalletUseCase()
                    .onEach { result ->
                        when (result) {
                            // Loading emissions are ignored, so repeat polls never flash a loading
                            // state over data already on screen.
                            DataState.Loading -> {}

                            is DataState.Success -> {
                                // A null wallets or results value becomes an empty list, so the
                                // position page gets Success with no rows instead of an error.
                                _easyMarginCurrentPositionLiveData.postValue(
                                    DataState.Success(
                                        result.data.wallets?.results?.map { it.toEasyMarginWallet() } ?: emptyList()
                                    )
                                )
                                _easyMarginWalletLiveData.postValue(DataState.Success(result.data))
                            }

                            is DataState.Error -> {
                                // Both LiveData get the same error type, so neither page keeps
                                // showing an earlier Success after a failed poll.
                                _easyMarginCurrentPositionLiveData.postValue(DataState.Error(result.errorType))
                                _easyMarginWalletLiveData.postValue(DataState.Error(result.errorType))
                            }
                        }
                    }
                    .collect()
                delay(10_000L)
            }
        }
    }

    suspend fun getEasyMarginDetails(id: Long): Flow<DataState<EasyMarginDetails>> = getEasyMarginDetailsUseCase(id)

    fun getEasyMarginHistory(): Flow<PagingData<EasyMarginHistory>> = getEasyMarginHistoryUseCase()

    suspend fun closeEasyMarginPosition(id: Long): Flow<DataState<EasyMarginClosePositionResponseDto>> =
        getCloseEasyMarginPositionUseCase(id)

    fun onEasyMarginCurrentPositionResume() {
        getEasyMarginWallet()
    }

    fun onEasyMarginCurrentPositionPause() {
        easyMarginJob?.cancel()
    }

    /**
     * Loading is posted unconditionally, so a manual refresh shows the loading state even when
     * data is cached; the poll loop is then restarted.
     */
    fun onEasyMarginCurrentPositionRefresh() {
        _easyMarginWalletLiveData.postValue(DataState.Loading)
        _easyMarginCurrentPositionLiveData.postValue(DataState.Loading)
        getEasyMarginWallet()
    }

    /**
     * Reassigning the current value makes setValue notify observers again, so they redraw the same
     * wallet data. This must run on the main thread.
     */
    fun onEasyMarginIsShownChanged() {
        _easyMarginWalletLiveData.value = _easyMarginWalletLiveData.value
    }

    /**
     * Uses the same re-emit as onEasyMarginIsShownChanged, so observers redraw the cached wallet
     * for the new market base.
     */
    fun onEasyMarginMarketBaseChanged() {
        _easyMarginWalletLiveData.value = _easyMarginWalletLiveData.value
    }

    fun refreshEasyMarginHistory() {
        _easyMarginHistoryLiveDate.postValue(Unit)
    }

    fun updateEasyMarginViewPagerPosition(position: Int) {
        // The flag is set before the position is emitted, so observers that react to the new
        // position read it as true.
        isMoveToEasyMarginHistory = true
        _easyMarginViewPagerPosition.value = position
    }

    fun getEasyMarginWalletLiveData(): LiveData<DataState<EasyMarginWalletDto>> = _easyMarginWalletLiveData
    val easyMarginCurrentPositionLiveData: LiveData<DataState<List<EasyMarginWallet>>>
        get() = _easyMarginCurrentPositionLiveData
    val easyMarginHistoryLiveData: LiveData<Unit> get() = _easyMarginHistoryLiveDate
    fun getEasyMarginViewPagerPosition(): LiveData<Int> = _easyMarginViewPagerPosition
}

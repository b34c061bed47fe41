/*
 * Keeps the pending crypto deposit list in LiveData and re-fetches it from the repository every
 * ten seconds while the screen is visible. UI events enter through onUIEvent: resume starts the
 * polling coroutine, pause cancels it, and refresh or retry cancel the running loop before
 * starting a new one. Each pass posts Loaded or Error, waits, then flags the current state as
 * refreshing before fetching again.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.history.domain.HistoryRepository
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositState.Error
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositState.Loaded
import com.lorrinia.history.presentation.pages.childs.crypto_deposit.CryptoPendingDepositState.Loading

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

@HiltViewModel
class CryptoPendingDepositViewModel @Inject constructor(
    private val repository: HistoryRepository,
) : ViewModel() {

    private val _state = MutableLiveData<CryptoPendingDepositState>(Loading())
    val state: LiveData<CryptoPendingDepositState> = _state

    /** Active fetch + 10s poll loop. */
    private var job: Job? = null


    fun onUIEvent(event: CryptoPendingDepositUIEvent) {
        when (event) {
            CryptoPendingDepositUIEvent.OnUIResume -> resumeLoading()
            CryptoPendingDepositUIEvent.OnUIPause -> pauseLoading()
            CryptoPendingDepositUIEvent.OnRefreshRequested -> refresh()
            CryptoPendingDepositUIEvent.OnRetryRequested -> retry()
        }
    }


    private fun pauseLoading() {
        job?.cancel()
    }

    private fun retry() {
        job?.cancel()
        // Retry resets to a fresh Loading, so the screen shows a full load instead of the refresh
        // indicator.
        _state.postValue(Loading())
        job = load()
    }

    private fun refresh() {
        job?.cancel()
        setRefreshingState(true)
        job = load()
    }

    private fun resumeLoading() {
        // Loading is a data class, so this compares isRefreshing too: Loading(false) skips the
        // flag, while Loading(true) or any Loaded or Error sets it.
        if (_state.value != Loading()) {
            setRefreshingState(true)
        }
        job = load()
    }

    /**
     * Runs on the IO dispatcher, so every state change here uses postValue rather than setValue.
     */
    private fun load() = viewModelScope.launch(Dispatchers.IO) {
        yield()
        while (true) {
            try {
                _state.postValue(
                    Loaded(
                        items = repository.getCryptoPendingDeposit(),
                        isRefreshing = false
                    )
                )
            } catch (e: CancellationException) {
                setRefreshingState(false)
            } catch (e: Exception) {
                _state.postValue(
                    Error(
                        isRefreshing = false,
                        errorType = ErrorType.obtainErrorType(e)
                    )
                )
            }
            // Ten-second pause between polls; it is also a point where a cancel from pause,
            // refresh or retry ends the loop.
            delay(10_000L)
            setRefreshingState(true)
            yield()
        }
    }

    private fun setRefreshingState(isRefreshing: Boolean) {
        // Does nothing until a state exists; otherwise it flips the flag on the current object and
        // reposts that same instance.
        val current = _state.value ?: return
        current.isRefreshing = isRefreshing
        _state.postValue(current)
    }
}

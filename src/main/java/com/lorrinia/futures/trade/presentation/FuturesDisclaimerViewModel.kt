/*
 * Fetches the futures disclaimer text and records the user's acceptance through
 * FuturesTradeRepository, and publishes both as LiveData of DataState. Each call launches on the
 * IO dispatcher in viewModelScope, which is why values go out through postValue. Each call emits
 * Loading, then either Success or an Error mapped by ErrorType.obtainErrorType. The fetch starts
 * in init, so observers receive the text without calling anything. Acceptance results, unlike the
 * disclaimer state, are wrapped in Event.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.futures.trade.domain.repository.FuturesTradeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FuturesDisclaimerViewModel @Inject constructor(private val futuresTradeRepository: FuturesTradeRepository) :
    ViewModel() {

    /**
     * Success may carry null when the repository returns no response or a response with null
     * content.
     */
    private val _getDisclaimerLiveData = MutableLiveData<DataState<String?>>()
    val getDisclaimerLiveData: LiveData<DataState<String?>> get() = _getDisclaimerLiveData

    private val _acceptDisclaimerLiveData = MutableLiveData<Event<DataState<Unit>>>()
    val acceptDisclaimerLiveData: LiveData<Event<DataState<Unit>>> get() = _acceptDisclaimerLiveData

    /**
     * Runs once per ViewModel instance; getFuturesDisclaimer stays public so the fetch can be
     * repeated.
     */
    init {
        getFuturesDisclaimer()
    }

    fun acceptDisclaimer() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _acceptDisclaimerLiveData.postValue(Event(DataState.Loading))
                futuresTradeRepository.acceptDisclaimer()
                _acceptDisclaimerLiveData.postValue(Event(DataState.Success(Unit)))
            } catch (e: Exception) {
                // Any exception from the repository ends in an Error, so observers always get a
                // result after Loading.
                _acceptDisclaimerLiveData.postValue(Event(DataState.Error(ErrorType.obtainErrorType(e))))
            }
        }
    }

    fun getFuturesDisclaimer() {
        viewModelScope.launch(Dispatchers.IO) {
            _getDisclaimerLiveData.postValue(DataState.Loading)

            try {
                val disclaimerResponse = futuresTradeRepository.getDisclaimer()
                _getDisclaimerLiveData.postValue(DataState.Success(disclaimerResponse?.content))
            } catch (e: Exception) {
                _getDisclaimerLiveData.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
            }
        }
    }
}

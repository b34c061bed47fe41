/*
 * Drives a market disclaimer screen through two LiveData streams: one fires when the stored seen
 * flag is false, the other reports progress of accepting a disclaimer through the repository.
 * checkShowingDisclaimer reads the flag synchronously, while acceptDisclaimer runs in
 * viewModelScope and posts Loading, then Success or Error.
 */
package com.lorrinia.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.getHasSeenTradingMarketDisclaimer
import com.lorrinia.market_tmp.data.repository.DisclaimerRepository
import com.lorrinia.market_tmp.domain.utility.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DisclaimerViewModel @Inject constructor(private val disclaimerRepository: DisclaimerRepository): ViewModel() {

    private val _marketDisclaimer = MutableLiveData<Unit>()
    var marketDisclaimer: LiveData<Unit> = _marketDisclaimer

    private val _acceptDisclaimer = MutableLiveData<DataState<Unit>>()
    var acceptDisclaimer: LiveData<DataState<Unit>> = _acceptDisclaimer

    fun acceptDisclaimer(disclaimerType: String){
        viewModelScope.launch {
            // Loading is posted before the repository call so observers see it first; any thrown
            // exception is turned into Error through ErrorType.obtainErrorType.
            _acceptDisclaimer.postValue(DataState.Loading)
            try {
                disclaimerRepository.acceptDisclaimer(disclaimerType)
                _acceptDisclaimer.postValue(DataState.Success(Unit))
            }catch (e: Exception){
                _acceptDisclaimer.postValue(DataState.Error(ErrorType.obtainErrorType(e)))
                e.printStackTrace()
            }
        }
    }

    fun checkShowingDisclaimer(){
        // Comparing with false means a null result from the flag lookup posts nothing.
        if (getHasSeenTradingMarketDisclaimer() == false){
            _marketDisclaimer.postValue(Unit)
        }
    }
}

/*
 * Loads the wallet overview through the use case and keeps the result in one LiveData of
 * DataState, which starts at Loading. onResume and onRefresh each start a new collection of the
 * use case flow on the IO dispatcher, and onRefresh posts Loading first. Once a Success is held,
 * later errors are dropped and a plain fetch shows no Loading. onIsShownChanged and
 * onMarketBaseChanged reassign the current value so observers redraw.
 */
package com.lorrinia.history.wallet.overviewwallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.history.domain.usecases.GetOverviewWalletUseCase
import com.lorrinia.history.utility.DataState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class OverviewWalletViewModel @Inject constructor(
    val getOverviewWalletUseCase: GetOverviewWalletUseCase
) : ViewModel() {

    private val _overViewWalletDataLiveData =
        MutableLiveData<DataState<OverviewWalletResponse>>(DataState.Loading)

    val overviewWalletDataLiveData: MutableLiveData<DataState<OverviewWalletResponse>> get() = _overViewWalletDataLiveData

    private fun getOverviewWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            if (_overViewWalletDataLiveData.value !is DataState.Success) {
                // The coroutine runs off the main thread, so postValue is used rather than
                // assigning value.
                _overViewWalletDataLiveData.postValue(DataState.Loading)
            }
            // Each call starts its own collection, so every resume triggers a fresh load.
            getOverviewWalletUseCase.invoke().onEach { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        _overViewWalletDataLiveData.postValue(DataState.Success(dataState.data))
                    }
                    is DataState.Error -> {
                        // Keep already loaded data on screen instead of replacing it with an error
                        if (_overViewWalletDataLiveData.value !is DataState.Success) {
                            _overViewWalletDataLiveData.postValue(
                                DataState.Error(dataState.errorType)
                            )
                        }
                    }
                    // Loading from the use case is ignored because this LiveData already manages
                    // its own loading state.
                    DataState.Loading -> {
                    }
                }
            }.collect()
        }
    }

    // Re-emits the current value so observers redraw
    fun onIsShownChanged() {
        _overViewWalletDataLiveData.value = _overViewWalletDataLiveData.value
    }

    fun onMarketBaseChanged(){
        // Skips the redraw when no value is held.
        if (_overViewWalletDataLiveData.value == null){
            return
        }
        _overViewWalletDataLiveData.value = _overViewWalletDataLiveData.value
    }

    fun onRefresh() {
        _overViewWalletDataLiveData.postValue(DataState.Loading)
        getOverviewWallet()
    }

    fun onResume() {
        getOverviewWallet()
    }
}

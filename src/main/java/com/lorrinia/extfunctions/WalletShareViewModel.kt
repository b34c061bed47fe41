/*
 * Shares the wallet's credit unit and asset visibility through LiveData and loads both from saved
 * preferences once, when the model is created. Each setter writes the preference first and then
 * updates its LiveData.
 */
package com.lorrinia.extfunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WalletShareViewModel @Inject constructor(
) : ViewModel() {

    private val _walletCreditUnitLiveData = MutableLiveData<MarketBase>()
    private val walletCreditUnitLiveData: LiveData<MarketBase> = _walletCreditUnitLiveData
    fun getWalletCreditUnitLiveData(): LiveData<MarketBase> = walletCreditUnitLiveData

    private val _assetsVisibilityLiveData = MutableLiveData<Boolean>()

    //read the saved credit unit and assetsVisibility from sharedPref one time on creation
    init {
        // viewModelScope cancels this load when the ViewModel is cleared, and postValue publishes
        // from any thread.
        viewModelScope.launch {
            setWalletCreditUnit(getMarketBaseFromSharePref())
            _assetsVisibilityLiveData.postValue(getAssetsVisibilityFromSharePref())

        }
    }

    fun changeAssetsVisibilityOnWallet() {
        val currentValue = _assetsVisibilityLiveData.value
        // Persists the inverse of the current value and treats an unset value as hidden, so the
        // first toggle saves true.
        setAssetsVisibility(currentValue == null || !currentValue)
        _assetsVisibilityLiveData.value = _assetsVisibilityLiveData.value?.not()
    }

    fun getAssetsVisibilityLiveData(): LiveData<Boolean> = _assetsVisibilityLiveData


    fun setAssetsVisibilityOnWallet(isVisible: Boolean) {
        setAssetsVisibility(isVisible)
        // Assigning value directly must happen on the main thread, unlike postValue in
        // setWalletCreditUnit.
        _assetsVisibilityLiveData.value = isVisible
    }


    fun setWalletCreditUnit(marketBase: MarketBase) {
        setMarketBaseToSharePref(marketBase)
        _walletCreditUnitLiveData.postValue(marketBase)
    }
}

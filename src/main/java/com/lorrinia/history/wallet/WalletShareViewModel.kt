/*
 * Keeps the wallet's market base and asset-visibility flag in LiveData, loading both from shared
 * preferences at creation and writing every later change to preferences before updating the
 * LiveData, so observers and the next launch agree.
 */
package com.lorrinia.history.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.getAssetsVisibilityFromSharePref
import com.lorrinia.extfunctions.getMarketBaseFromSharePref
import com.lorrinia.extfunctions.setAssetsVisibility
import com.lorrinia.extfunctions.setMarketBaseToSharePref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WalletShareViewModel @Inject constructor() : ViewModel() {


    private val _walletCreditUnitLiveData = MutableLiveData<MarketBase>()
    val walletCreditUnitLiveData : LiveData<MarketBase> = _walletCreditUnitLiveData

    private val _assetsVisibilityLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
           // Writes the loaded base back to preferences as a side effect and posts it, so
           // observers receive it only after the queued main-thread dispatch.
           setWalletCreditUnit(getMarketBaseFromSharePref())
            _assetsVisibilityLiveData.postValue(getAssetsVisibilityFromSharePref())
        }
    }


    fun changeAssetsVisibilityOnWallet(){
        // Stores true unless the current value is exactly true, so an unset value counts as hidden
        // and flips to visible.
        setAssetsVisibility(_assetsVisibilityLiveData.value != true)
        _assetsVisibilityLiveData.value = _assetsVisibilityLiveData.value?.not()
    }
    fun setAssetsVisibilityOnWallet(isVisible: Boolean){
        setAssetsVisibility(isVisible)
        _assetsVisibilityLiveData.value = isVisible
    }

    fun setWalletCreditUnit(marketBase: MarketBase) {

        setMarketBaseToSharePref(marketBase)
        _walletCreditUnitLiveData.postValue(marketBase)
    }

    fun getAssetsVisibilityLiveData(): LiveData<Boolean> = _assetsVisibilityLiveData



}

/*
 * Keeps the selected wallet pager position as LiveData, updated through onViewPagerTabSelected.
 */
package com.lorrinia.history.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts at lastIndex - 1 = 1, which the adapter's reversed tab order maps to Spot.
     */
    private val _currentViewPagerTabPosition = MutableLiveData(WalletTab.all.lastIndex - 1)
    val currentViewPagerTabPosition: LiveData<Int> = _currentViewPagerTabPosition

    fun onViewPagerTabSelected(position: Int) {
        _currentViewPagerTabPosition.value = position
    }
}

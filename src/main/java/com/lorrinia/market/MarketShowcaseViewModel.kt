/*
 * Runs an onboarding tooltip sequence where 0 means not started, 1 to 4 are steps and -1 means
 * dismissed. Two seconds after creation, an IO coroutine posts step 1 if the tour flag is set.
 * Next and previous move within 1 to 4, and dismissal also clears the stored flag.
 */
package com.lorrinia.market

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.isShowTourGuide
import com.lorrinia.extfunctions.setShowToutGuideToFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketShowcaseViewModel : ViewModel() {
    private val tooltipSize = 4

    private val _tooltipState = MutableLiveData(0)
    val tooltipState: LiveData<Int> = _tooltipState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            if (isShowTourGuide()) {
                // postValue is used because this runs off the main thread.
                _tooltipState.postValue(1)
            }
        }
    }

    fun onTooltipDismissed() {
        _tooltipState.value = -1
        setShowToutGuideToFalse()
    }

    fun onTooltipNext() {
        if (_tooltipState.value!! < tooltipSize)
            _tooltipState.value = _tooltipState.value!!.plus(1)
    }

    fun onTooltipPrevious() {
        if (1 < _tooltipState.value!!)
            _tooltipState.value = _tooltipState.value!!.minus(1)
    }
}

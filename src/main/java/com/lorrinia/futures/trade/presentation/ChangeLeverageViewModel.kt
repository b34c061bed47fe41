/*
 * Holds the leverage the user has chosen on the change-leverage screen and steps it up or down by
 * one, keeping it at least 1 and at most the given cap. It also sends a chosen leverage through
 * the submit use case and republishes each state as an Event. UI events come in through onEvent,
 * and typed values come in through onUserEnteredLeverageChanged; both update the same LiveData.
 */
package com.lorrinia.futures.trade.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.Event
import com.lorrinia.futures.trade.domain.model.leverage.FuturesMarketConfigModel
import com.lorrinia.futures.trade.domain.use_case.FuturesSubmitLeverageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeLeverageViewModel @Inject constructor(
    private val futuresSubmitLeverageUseCase: FuturesSubmitLeverageUseCase
) : ViewModel() {
    /**
     * Stays null until the first value is posted; the step methods treat null as 1.
     */
    private val _userEnteredLeverage: MutableLiveData<Float> = MutableLiveData()
    private val _submitLeverageLiveData: MutableLiveData<Event<DataState<FuturesMarketConfigModel>>> =
        MutableLiveData()

    // Six labels from start to end in five equal steps, each truncated to an integer
    fun divideRangeIntoSteps(start: Int, end: Int): List<String> {
        val rangeParts = mutableListOf<String>()
        for (i in 0 until 6) {
            // Doubles avoid integer division. For example, start 1 and end 125 gives 1X, 25X, 50X,
            // 75X, 100X and 125X, where i=1 is 1*124/5+1 = 25.8, truncated to 25.
            rangeParts.add((i.toDouble() * (end - start) / 5 + start).toInt().toString() + "X")
        }
        return rangeParts
    }

    val submitLeverageLiveData: LiveData<Event<DataState<FuturesMarketConfigModel>>> =
        _submitLeverageLiveData

    val userEnteredLeverage: LiveData<Float> = _userEnteredLeverage
    fun onEvent(event: FuturesChangeLeverageUIEvent) {
        // Increases are capped at the event's maxLeverage, or at 100 when it is null.
        when (event) {
            FuturesChangeLeverageUIEvent.DecreaseLeverage -> decreaseLeverage()
            is FuturesChangeLeverageUIEvent.IncreaseLeverage -> increaseLeverage(
                event.maxLeverage ?: 100
            )

            is FuturesChangeLeverageUIEvent.SubmitLeverage -> {
                submitLeverage(event.leverage, event.marketSymbol)
            }
        }
    }

    /**
     * Also used by the step methods, so typed and stepped values share one path. Passing null
     * clears the value.
     */
    fun onUserEnteredLeverageChanged(leverage: Float?) {
        _userEnteredLeverage.postValue(leverage)
    }

    private fun decreaseLeverage() {
        // From null this gives 0, which the check below rejects, so an empty value is never
        // decreased.
        val newVal = (_userEnteredLeverage.value ?: 1f) - 1
        if (newVal < 1) return
        onUserEnteredLeverageChanged(newVal)
    }

    private fun increaseLeverage(maxLeverage: Int) {
        // Fractional values keep their fraction, so 2.5 becomes 3.5. At 100 with the default cap,
        // 101 is rejected.
        val newVal = (_userEnteredLeverage.value ?: 1f) + 1
        if (newVal > maxLeverage) return
        onUserEnteredLeverageChanged(newVal)
    }

    private fun submitLeverage(leverage: Float?, marketSymbol: String) {
        // Each submit launches its own coroutine. Earlier submissions are not cancelled.
        viewModelScope.launch {
            futuresSubmitLeverageUseCase(leverage, marketSymbol).collectLatest { response ->
                when (response) {
                    DataState.Loading -> {
                        _submitLeverageLiveData.postValue(Event(DataState.Loading))
                    }

                    is DataState.Success -> {
                        _submitLeverageLiveData.postValue(Event(response))
                    }

                    is DataState.Error -> {
                        // Only the errorType is carried over into a new Error state.
                        _submitLeverageLiveData.postValue(Event(DataState.Error(response.errorType)))
                    }
                }
            }
        }
    }
}

/*
 * Passes requests between the futures trade screen and its pages through one view model they all
 * obtain. Each method wraps its argument in a new Event and assigns it to a LiveData that the
 * screen or page observes and acts on. The only-current-market switch lives in a StateFlow, so it
 * always holds the present choice.
 */
package com.lorrinia.extfunctions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Shared at activity scope by the futures trade screen and its pages (positions, active and done
 * orders): the market symbol in use, the "only current market" filter and one-off requests.
 */
@HiltViewModel
class FuturesTradeSharedViewModel @Inject constructor() : ViewModel() {

    private val _changeFuturesTradeMarketSymbol = MutableLiveData<Event<String>>()
    val changeFuturesTradeMarketSymbol: LiveData<Event<String>> = _changeFuturesTradeMarketSymbol

    private val _openTradeMarketWithSide = MutableLiveData<Event<FuturesTradeMarketSelection>>()
    val openTradeMarketWithSide: LiveData<Event<FuturesTradeMarketSelection>> = _openTradeMarketWithSide

    private val _openMarketDetails = MutableLiveData<Event<String>>()
    val openMarketDetails: LiveData<Event<String>> = _openMarketDetails

    private val _refresh = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>> = _refresh

    private val _openMarketsDrawer = MutableLiveData<Event<Unit>>()
    val openMarketsDrawer: LiveData<Event<Unit>> = _openMarketsDrawer

    private val _onlyCurrentMarketState = MutableStateFlow(false)
    val onlyCurrentMarketState: StateFlow<Boolean> = _onlyCurrentMarketState

    /**
     * Assigning value is allowed only on the main thread, and LiveData throws otherwise. Each call
     * replaces the held event, so an observer that starts later sees only the latest one.
     */
    fun updateFuturesTradeMarketSymbol(symbol: String) {
        _changeFuturesTradeMarketSymbol.value = Event(symbol)
    }

    fun openTradeMarketWithSide(selection: FuturesTradeMarketSelection) {
        _openTradeMarketWithSide.value = Event(selection)
    }

    fun openMarketDetails(symbol: String) {
        _openMarketDetails.value = Event(symbol)
    }

    fun setOpenMarketsDrawer() {
        _openMarketsDrawer.value = Event(Unit)
    }

    fun refresh() {
        _refresh.value = Event(Unit)
    }

    /**
     * StateFlow ignores a value equal to the current one, so turning the filter off when it is
     * already off emits nothing.
     */
    fun onChangeOnlyCurrentMarket(enabled: Boolean) {
        _onlyCurrentMarketState.value = enabled
    }
}

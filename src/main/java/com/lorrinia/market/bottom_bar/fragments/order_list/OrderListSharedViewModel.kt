/*
 * Holds a one-off refresh request carrying a market symbol, which fragments sharing this view
 * model can observe.
 */
package com.lorrinia.market.bottom_bar.fragments.order_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrinia.extfunctions.Event

class OrderListSharedViewModel : ViewModel() {

    private val _refreshRequest = MutableLiveData<Event<String>>()
    val refreshRequest: LiveData<Event<String>> = _refreshRequest

    fun setRefreshRequest(symbol: String) {
        // postValue can be called from any thread; several posts before the main thread runs
        // deliver only the last symbol.
        _refreshRequest.postValue(Event(symbol))
    }
}

/*
 * Refreshes the details page from a callback. It raises the loading flag, hands the view models
 * and the shared connection, symbol and precision states to refreshRequest, then clears the flag
 * from a coroutine after a fixed delay.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.runtime.MutableState
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefreshAction(
    private val scope: CoroutineScope ,
    private val loadingState : MutableState<Boolean> ,
    private val marketViewModel : MarketViewModel ,
    private val orderBookViewModel : OrderBookListViewModel ,
    private val favViewModel : FavCurrencyViewModel ,
    private val isConnected : MutableState<Boolean> ,
    private val symbolState : MutableState<String> ,
    private val precisionState : MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        loadingState.value = true ;
        refreshRequest(
            marketViewModel ,
            orderBookViewModel ,
            favViewModel ,
            isConnected ,
            symbolState ,
            precisionState
        ) ;
        // Keep the loading indicator visible for two seconds
        scope.launch {
            // The timer does not depend on what refreshRequest does, and each call starts its own.
            // Two calls made 1.5 s apart let the first timer clear the flag 0.5 s after the second
            // call.
            delay(2000) ;
            loadingState.value = false
        }
    }
}

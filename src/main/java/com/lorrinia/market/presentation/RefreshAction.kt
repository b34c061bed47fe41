/*
 * A callback that raises the loading flag and hands the view models and the connection, symbol and
 * precision states to refreshRequest. It then launches a coroutine that lowers the flag two
 * seconds later. Only that timer clears the flag; nothing returned by refreshRequest does.
 */
package com.lorrinia.market.presentation

import androidx.compose.runtime.MutableState
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.market.viewmodel.OrdersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshAction(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val marketViewModel: MarketViewModel,
    private val ordersViewModel: OrdersViewModel,
    private val orderBookViewModel: OrderBookListViewModel,
    private val favCurrencyViewModel: FavCurrencyViewModel,
    private val isConnected: MutableState<Boolean>,
    private val symbolState: MutableState<String>,
    private val precisionState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        setLoading(
            loadingState = loadingState,
            value = true,
        )
        refreshRequest(
            marketViewModel = marketViewModel,
            ordersViewModel = ordersViewModel,
            orderBookViewModel = orderBookViewModel,
            favCurrencyViewModel = favCurrencyViewModel,
            isConnected = isConnected,
            symbolState = symbolState,
            precisionState = precisionState,
        )
        // Each invoke starts its own timer. For example, refreshes at 0 s and 1.5 s set the flag
        // to false at 2 s, although the second refresh would keep it until 3.5 s.
        scope.launch {
            clearLoadingAfterDelay(loadingState)
        }
    }
}

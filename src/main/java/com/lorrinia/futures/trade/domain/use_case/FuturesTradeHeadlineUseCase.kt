/*
 * Keeps the latest buy and sell headline prices that the caller pushes in, and republishes one of
 * them on demand. The setters only store values, and nothing reaches headline until updateHeadline
 * runs, which picks the side from the given state.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.presentation.FuturesTradeState
import com.lorrinia.futures.trade.presentation.FuturesTradeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FuturesTradeHeadlineUseCase @Inject constructor() {

    private var sellHeadline: PriceStateModel? = null
    private var buyHeadline: PriceStateModel? = null
    private val _headline = MutableStateFlow(FuturesTradeViewModel.INITIAL_STATE.headline)
    val headline = _headline.asStateFlow()
    fun buyHeadlineChanged(currentHeadline: PriceStateModel?) {
        buyHeadline = currentHeadline
    }

    fun sellHeadlineChanged(currentHeadline: PriceStateModel?) {
        sellHeadline = currentHeadline
    }

    fun updateHeadline(currentState: FuturesTradeState) {
        // Picks the opposite book: a BUY order shows the sell headline and a SELL order shows the
        // buy headline.
        val headline = when (currentState.orderSide) {
            FuturesTradeOrderSide.BUY -> sellHeadline
            FuturesTradeOrderSide.SELL -> buyHeadline
        }
        // Publishes null if the chosen side was never set.
        _headline.update { headline }
    }
}

/*
 * Starts isolated-margin activation for one pair: it marks the activation dialog as loading, then
 * passes each state from the repository to collectMarginActivation.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MarginViewModel.runSetMarginActive(symbol: String) {
    try {
        if (symbol == "--_--") return
        _marginActivationDialogValue.postValue(_marginActivationDialogValue.value?.copy(message = null, error = null, loading = true))
        // Underscores are removed only for the request, so BTC_USDT is sent as BTCUSDT. The
        // collector still receives the original symbol.
        marginMarketRepository.setActiveMarginAccount(accountGenre = MarketType.ISOLATED_MARGIN.useName, pairSymbol = symbol.replace("_","")).collectLatest {
            collectMarginActivation(it, symbol)
        }
    }catch (exception : Exception){
        exception.printStackTrace()
    }
}

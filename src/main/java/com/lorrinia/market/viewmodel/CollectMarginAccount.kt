/*
 * Collects the isolated-margin account stream for one pair into the view model, but only when the
 * user is logged in. Any exception is caught and only its stack trace is printed.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.market_tmp.model.MarginAccountState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MarginViewModel.collectMarginAccount(symbol: String) {
    try {
        if (!isLogin()) return
        // Reset the account state when switching to a different pair
        if(symbol != _marginAccountState.value?.data?.pair?.symbol && _marginAccountState.value?.data?.pair?.symbol != null)
            _marginAccountState.value = MarginAccountState()
        // Underscores are removed from the symbol, so "BTC_USDT" is requested as "BTCUSDT".
        // collectLatest cancels a collector that is still running when a newer account value
        // arrives.
        marginMarketRepository.getMarginAccount(
            MarketType.ISOLATED_MARGIN.useName,
            symbol.replace("_", ""),
            leverage
        ).collectLatest(MarginViewModelMarginAccountCollector(this)::collect)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Suspends while passing each trade-feed value to showMessageToasty; a newer value cancels any
 * handling that is still running.
 */
package com.lorrinia.market.presentation

import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.utils.ShowMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectTradeFeed(
    viewModel: MarketViewModel,
    showMessage: ShowMessage,
) {
    viewModel.tradeFeedLiveData.collectLatest {
        showMessageToasty(viewModel, showMessage, it)
    }
}

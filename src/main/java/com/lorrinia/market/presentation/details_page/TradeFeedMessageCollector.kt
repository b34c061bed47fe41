/*
 * Collects the view model's trade feed and shows each incoming message through showMessageToasty.
 */
package com.lorrinia.market.presentation.details_page

import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.utils.ShowMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class TradeFeedMessageCollector(
    private val viewModel: MarketViewModel,
    private val message: ShowMessage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished handler when a newer item arrives. The call suspends
        // until the flow ends or the collecting coroutine is cancelled.
        viewModel.tradeFeedLiveData.collectLatest { msg ->
            showMessageToasty(viewModel, message, msg.message)
        }
    }
}

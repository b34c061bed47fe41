package com.lorrinia.activities

import androidx.appcompat.app.AppCompatActivity
import com.lorrinia.activities.market_details.MarketDetailsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DetailsMarketActivity : AppCompatActivity() {

    /**
     * Two separate launches are needed because collect suspends until its flow ends; collecting
     * both flows in one coroutine would leave the second never collected.
     */
    private fun CoroutineScope.observeMarketDetailsState() {
        launch {
            marketDetailsViewModel.uiState.collect { uiState ->
                renderMarketDetailsState(uiState)
            }
        }
        launch {
            marketDetailsViewModel.refreshRequests.collect(::loadMarket)
        }
    }

    private suspend fun observePriceSourceChanges() {
        marketDetailsViewModel.priceSource.collect { source ->
            val state = currentMarketState ?: return@collect
            // Price source changes only apply while a futures market is shown; other markets
            // ignore them.
            if (state.source != MarketDetailsSource.FUTURES) return@collect

            chartViewModel.selectPriceSource(source)
            updateFuturesPriceSourceCaption()
            renderFuturesPrice()
        }
    }

}

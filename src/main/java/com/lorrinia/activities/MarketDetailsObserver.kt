package com.lorrinia.activities

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

/**
 * Loads the market for every non-null market-details state.
 */
suspend fun observeMarketDetailsState(activity: DetailsMarketActivity) {
    // Null states are dropped, so loadMarket always receives a market state.
    activity.marketDetailsViewModel.state
        .filterNotNull()
        .collect { marketState ->
            activity.loadMarket(marketState)
        }
}

package com.lorrinia.activities.market_details

/** UI events of the market details screen. */
sealed interface MarketDetailsUIEvent {
    /**
     * Asks the market details screen to reload its data.
     */
    data object RefreshRequested : MarketDetailsUIEvent
}

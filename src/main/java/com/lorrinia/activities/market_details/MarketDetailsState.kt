package com.lorrinia.activities.market_details

import com.lorrinia.designsystem.MarketType

/** UI state for the market details screen. */
data class MarketDetailsState(
    val symbol: String,
    val source: MarketDetailsSource,
    val marketType: MarketType,
)

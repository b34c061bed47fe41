/*
 * Mutable state for the market-info screen: an item list that stays null until assigned, plus
 * loading and error flags.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.market_tmp.domain.entities.marketinfo.MarketInformationItem

data class StateModelOfMarketInfo(
    var list: List<MarketInformationItem>? = null,
    var loading: Boolean = false,
    var isError: Boolean = false
)

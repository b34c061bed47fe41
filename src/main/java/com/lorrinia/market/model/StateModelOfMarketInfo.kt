/*
 * Holds a nullable MarketInformationItem list plus loading and error flags; the list defaults to
 * null, not empty.
 */
package com.lorrinia.market.model

import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem

data class StateModelOfMarketInfo(
    var list: List<MarketInformationItem>? = null,
    var isLoading: Boolean = false,
    var isError: Boolean = false
)

/*
 * Wraps a mutable list of market items and looks items up by symbol.
 */
package com.lorrinia.market.domain.entities.marketinfo

import androidx.annotation.Keep

@Keep
data class MarketInformation(
    var marketInfoList: ArrayList<MarketInformationItem>
) {
    /**
     * Linear scan returning the first item whose symbol matches exactly, or null when none does.
     */
    fun getMarketItemInfo(symbol: String): MarketInformationItem? {
        return marketInfoList.find { symbol == it.symbol }
    }
}

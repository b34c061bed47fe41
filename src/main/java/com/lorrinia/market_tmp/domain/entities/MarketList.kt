/*
 * Wraps the markets JSON array and finds a market by its symbol.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketList(
    @SerializedName("markets")
    val markets: List<Market>? = null
) {
    fun findMarket(marketSymbol: String): Market? {
        // Ignore anything after '?' in the symbol
        val symbol = marketSymbol.split("?")[0]
        // Matches the default underscore symbol, so BTC_USDT?x finds BTC_USDT. Returns null when
        // the list is absent or nothing matches.
        return markets?.firstOrNull { market -> market.getSymbol() == symbol }
    }
}

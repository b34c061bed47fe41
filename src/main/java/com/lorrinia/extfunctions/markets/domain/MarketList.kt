/*
 * Gson-mapped wrapper for a list of markets, with lookup by symbol.
 */
package com.lorrinia.extfunctions.markets.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketList(
    @SerializedName("markets")
    val markets: List<Market>? = null
) {
    fun findMarket(marketSymbol: String): Market? {
        // Text from the first '?' on is dropped, so "abc_xyz?k=1" matches "abc_xyz". Returns null
        // when markets is null or nothing matches.
        val symbol = marketSymbol.split("?")[0]
        return markets?.firstOrNull {
            it.getSymbol() == symbol
        }
    }
}

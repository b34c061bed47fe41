package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MarketList(
    @SerializedName("markets")
    val markets: List<Market>? = null
) {
    // Finds the market whose target/base currency symbols match the symbol, ignoring any "?" suffix.
    fun getMarket(marketSymbol: String): Market? {
        val symbol = marketSymbol.split("?")[0]
        return markets?.firstOrNull { it.targetCurrency?.symbol == symbol.split('_')[0] && it.baseCurrency?.symbol == symbol.split('_')[1] }
    }
}

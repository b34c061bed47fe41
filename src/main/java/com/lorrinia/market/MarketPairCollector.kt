/*
 * Switches the margin fragment to a pair's symbol only when the drawer lists it among margin
 * markets; other symbols are ignored.
 */
package com.lorrinia.market

import com.lorrinia.designsystem.MarketType

internal class MarketPairCollector(private val fragment: MarginFragment) {
    suspend fun collect(pair: Pair<MarketType, String>) {
        if (fragment.drawerViewModel.getMarginMarket().any { market -> market.pairSymbol == pair.second }) {
            fragment.updateMarket(pair.second)
        }
    }
}

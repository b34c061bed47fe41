/*
 * Holds the selection state of the markets screen: tab bar positions, search text and the
 * Toman/Tether switch. It defaults to the All top tab, the Toman spot tab and the Futures margin
 * tab.
 */
package com.lorrinia.marketlist.new_code.markets

import com.lorrinia.extfunctions.models.MarketType

data class NewMarketsUIElementsState(
    val topTabLayoutSelectedPosition: Int = MarketType.tops.indexOf(MarketType.All),
    val spotTabLayoutSelectedPosition: Int = MarketType.Spot.tabs.indexOf(MarketType.Toman),
    val marginTabLayoutSelectedPosition: Int = MarketType.Margin.tabs.indexOf(MarketType.Futures),
    val searchText: String = "",
    val tomanTetherSwitchSelectedItem: MarketType = MarketType.Toman
)

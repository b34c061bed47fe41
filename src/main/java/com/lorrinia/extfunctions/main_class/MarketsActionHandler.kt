/*
 * Callback contract for reporting a tapped market item with its active filter, and drawer-close
 * requests.
 */
package com.lorrinia.extfunctions.main_class

import com.lorrinia.extfunctions.entities.enums.MarketFilterType

interface MarketsActionHandler {

    fun onMarketItemClick(marketItem: MarketItemState, marketFilter: MarketFilterType)

    fun onCloseDrawerRequested()

}

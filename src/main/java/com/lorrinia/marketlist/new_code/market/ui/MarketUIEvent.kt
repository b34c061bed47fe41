/*
 * Lists the user actions the market screen reports: search text edits, a chosen sort option, and
 * scrolling back to the top.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.entities.enums.MarketSortType

sealed interface MarketUIEvent {
    data class SearchTextChanged(val text: String) : MarketUIEvent
    data class SortOptionSelected(val sortOption: MarketSortType) : MarketUIEvent
    object ListScrolledToTop : MarketUIEvent
}

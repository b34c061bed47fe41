/*
 * Lists the market input events: choosing most-popular or favorite items, choosing a sort type, or
 * changing the search text.
 */
package com.lorrinia.home.ui.markets

import com.lorrinia.extfunctions.entities.enums.MarketSortType

sealed interface HomeMarketsUIEvent {
    object MostPopularOptionSelected : HomeMarketsUIEvent
    object FavoriteOptionSelected : HomeMarketsUIEvent
    data class SortOptionSelected(val sortOption: MarketSortType) : HomeMarketsUIEvent
    data class SearchTextChanged(val text: String) : HomeMarketsUIEvent
}

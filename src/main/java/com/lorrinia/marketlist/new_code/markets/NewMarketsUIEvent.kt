/*
 * Lists the user actions that the markets screen sends to its view model. Tab events carry the
 * displayed tab title, which is matched back to a market type through its localized string. A
 * reset carries no data.
 */
package com.lorrinia.marketlist.new_code.markets

import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.extfunctions.models.MarketType

interface NewMarketsUIEvent {
    data class TopTabChanged(val title: String) : NewMarketsUIEvent
    data class SpotTabChanged(val title: String) : NewMarketsUIEvent
    data class MarginTabChanged(val title: String) : NewMarketsUIEvent
    data class SearchTextChanged(val text: String) : NewMarketsUIEvent
    data class AdditionalFilterChanged(val filter: MarketType) : NewMarketsUIEvent
    object ResetRequested : NewMarketsUIEvent
    data class SortOptionSelected(val sortOption: MarketSortType) : NewMarketsUIEvent
}

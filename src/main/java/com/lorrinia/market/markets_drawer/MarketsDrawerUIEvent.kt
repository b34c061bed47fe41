/*
 * Models the markets drawer's user actions as one sealed event type, so a handler can match every
 * case exhaustively with when.
 */
package com.lorrinia.market.markets_drawer

import com.lorrinia.extfunctions.entities.enums.MarketSortType

sealed interface MarketsDrawerUIEvent {
    data class OnTabSelected(
        val tab: MarketsDrawerTab
    ) : MarketsDrawerUIEvent

    data class OnSortOptionSelected(
        val sortOption: MarketSortType
    ) : MarketsDrawerUIEvent

    data class OnSearchTextChanged(
        val text: String
    ) : MarketsDrawerUIEvent

    /**
     * Singletons, since these two events carry no payload.
     */
    object OnListScrolledToTop : MarketsDrawerUIEvent

    object OnSelectedItemReset : MarketsDrawerUIEvent
}

/*
 * Defines the closed set of markets-screen actions that MarketsViewModel.onUIEvent routes to one
 * handler each.
 */
package com.lorrinia.marketlist.new_code.markets

sealed interface MarketsUIEvent {
    data class SearchTextChanged(val text: String) : MarketsUIEvent
    object RefreshRequested : MarketsUIEvent
    data class AddToFavorites(val currencySymbol: String) : MarketsUIEvent
    data class RemoveFromFavorites(val currencySymbol: String) : MarketsUIEvent
    object RetryRequested : MarketsUIEvent
}

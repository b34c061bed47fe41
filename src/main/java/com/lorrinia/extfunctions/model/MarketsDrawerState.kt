/*
 * Closed set of drawer states; because it is sealed, a when over these states can cover every case
 * without an else branch.
 */
package com.lorrinia.extfunctions.model

sealed interface MarketsDrawerState {
    object Loading : MarketsDrawerState
    object NeedsToLogin : MarketsDrawerState
    object AddFirstFavorite : MarketsDrawerState
    data class Error(val throwable: Throwable) : MarketsDrawerState
    /**
     * Pairs the item list with flags for scrolling to the top and for resetting the selected item.
     */
    data class Loaded(
        val currencies: List<MarketsDrawerItemState>,
        val shouldScrollToTop: Boolean,
        val shouldResetSelectedItem: Boolean,
    ) : MarketsDrawerState
}

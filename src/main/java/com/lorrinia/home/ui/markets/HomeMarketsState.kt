/*
 * Models market loading as one of three states: in progress, failed with the caught throwable, or
 * loaded with a list of market items.
 */
package com.lorrinia.home.ui.markets

import com.lorrinia.extfunctions.main_class.MarketItemState

sealed interface HomeMarketsState {
    object Loading : HomeMarketsState
    data class Error(val throwable: Throwable) : HomeMarketsState
    data class Loaded(
        val currencies: List<MarketItemState>,
    ) : HomeMarketsState
}

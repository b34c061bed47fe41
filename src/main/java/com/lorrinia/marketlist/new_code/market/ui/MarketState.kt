/*
 * Models the market screen's states: loading, failure with its throwable, loaded currencies with a
 * scroll-to-top flag, or login required.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.main_class.MarketItemState

sealed interface MarketState {
    object Loading : MarketState
    data class Error(val throwable: Throwable) : MarketState
    data class Loaded(
        val currencies: List<MarketItemState>,
        val shouldScrollToTop: Boolean
    ) : MarketState

    object NeedsToLogin : MarketState
}

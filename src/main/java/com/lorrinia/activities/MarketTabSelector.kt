/*
 * Moves the trade fragment's pager to the page for a market type. It can do this at once, or post
 * the change to run later.
 */
package com.lorrinia.activities

import com.lorrinia.designsystem.MarketType

private object MarketTabSelector {
    // Pager pages: 0 futures, 1 margin, 2 spot
    fun selectMarketTab(fragment: TradeFragment, type: MarketType?) {
        // A null or unlisted market type throws instead of leaving the page unchanged.
        when (type) {
            MarketType.SPOT -> fragment.binding.inLayoutMarket.viewpager.currentItem =
                2
            MarketType.ISOLATED_MARGIN -> fragment.binding.inLayoutMarket.viewpager.currentItem =
                1
            MarketType.FUTURES -> fragment.binding.inLayoutMarket.viewpager.currentItem =
                0
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun postMarketTab(fragment: TradeFragment, type: MarketType?) {
        // Posting defers the change until work already queued on the view has run.
        fragment.binding.inLayoutMarket.viewpager.post {
            selectMarketTab(fragment, type)
        }
    }
}

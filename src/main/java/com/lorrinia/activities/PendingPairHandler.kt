/*
 * Switches the fragment to a pending market type and symbol, updates the view models and the
 * pager, and hands the chosen page back through the shared reference.
 */
package com.lorrinia.activities

import com.lorrinia.designsystem.MarketType
import kotlin.jvm.internal.Ref

private suspend fun TradeFragment.applyPendingPair(pendingPair: Pair<MarketType, String>, pagePosition: Ref.IntRef) {
        drawerViewModel.setMarketType(pendingPair.first)
        symbol = pendingPair.second
        mostChangesViewModel.setTradeSide(pendingPair.first)
        // Pager pages: 0 futures, 1 margin, 2 spot
        pagePosition.element = when (pendingPair.first) {
            MarketType.SPOT -> 2
            MarketType.ISOLATED_MARGIN -> 1
            MarketType.FUTURES -> 0
            else -> throw NoWhenBranchMatchedException()
        }
        sharedViewModel.updateMarketType(pendingPair.first)
        binding.inLayoutMarket.viewpager.currentItem = pagePosition.element
    }

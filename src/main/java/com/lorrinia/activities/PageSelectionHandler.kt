/*
 * Brings the shared, drawer and most-changes view models in line with the selected market page
 * after a short pause, then clears the most-growing list.
 */
package com.lorrinia.activities

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.market.enums_class.MarketInformationTabs
import kotlinx.coroutines.delay

private suspend fun TradeFragment.handlePageSelected(position: Int) {
        // Suspends for 400 milliseconds. If the coroutine is cancelled during the wait, nothing
        // below runs.
        delay(400)
        // Pager pages: 0 futures, 1 margin, 2 spot
        when (position) {
            // Futures sets only the trade side, drawer type and shared market type. It does not
            // set the current market type or reload the drawer markets.
            0 -> {
                mostChangesViewModel.setTradeSide(MarketType.FUTURES)
                drawerViewModel.setMarketType(MarketType.FUTURES)
                sharedViewModel.updateMarketType(MarketType.FUTURES)
            }
            1 -> {
                sharedViewModel.setCurrentMarketType(MarketType.ISOLATED_MARGIN)
                drawerViewModel.setMarketType(MarketType.ISOLATED_MARGIN)
                mostChangesViewModel.setTradeSide(MarketType.ISOLATED_MARGIN)
                drawerViewModel.getMarketByCurrency(MarketInformationTabs.MARGIN.tabIndex)
                sharedViewModel.updateMarketType(MarketType.ISOLATED_MARGIN)
            }
            2 -> {
                sharedViewModel.setCurrentMarketType(MarketType.SPOT)
                // Spot also sets survey tab position 6 and loads the drawer's all-markets list.
                sharedViewModel.setCurrentSurveyTabPosition(6)
                drawerViewModel.setMarketType(MarketType.SPOT)
                mostChangesViewModel.setTradeSide(MarketType.SPOT)
                drawerViewModel.getMarketByCurrency(MarketInformationTabs.ALL.tabIndex)
                sharedViewModel.updateMarketType(MarketType.SPOT)
            }
        }
        // The disclaimer check runs only on the spot page for a logged-in user.
        if (position == 2 && isLogin()) {
            disclaimerViewModel.checkShowingDisclaimer()
        }
        clearMostGrowingList()
    }

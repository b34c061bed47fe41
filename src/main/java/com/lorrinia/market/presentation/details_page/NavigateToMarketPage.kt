/*
 * Navigates to the market page for a given tab index, using the symbol currently held in
 * selectedSymbol.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.market.presentation.destinations.MarketPageDestination

internal class NavigateToMarketPage(
    private val navigator: DestinationsNavigator,
    private val selectedSymbol: MutableState<String>
) : (Int) -> Unit {
    /**
     * The symbol is read when the call is made, not when the object is built, so the latest
     * selection is used.
     */
    override fun invoke(fromShow: Int) {
        navigator.navigate(
            MarketPageDestination(
                startTab = fromShow,
                symbolCurrency = selectedSymbol.value
            )
        )
    }
}

/*
 * A no-argument callback that navigates to the details page for the symbol held in the shared
 * state.
 */
package com.lorrinia.market.presentation

import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.market.presentation.destinations.DetailsPageDestination

internal class NavigateToDetailsAction(
    private val navigator: DestinationsNavigator,
    private val symbolState: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        // The symbol is read when the callback runs, so the latest value is used, not the value at
        // construction.
        navigator.navigate(DetailsPageDestination(symbolState.value))
    }
}

package com.lorrinia.market.presentation

import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.market.presentation.destinations.DetailsPageDestination

/**
 * Opens the details page for whatever symbol symbolState holds at click time, not at construction.
 */
internal class NavigateToDetailsAction(
    private val navigator: DestinationsNavigator,
    private val symbolState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Reads symbolState.value on each call, so a symbol change after construction is picked
        // up.
        navigator.navigate(DetailsPageDestination(symbolState.value))
    }
}

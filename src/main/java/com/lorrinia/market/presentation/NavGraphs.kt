/*
 * Declares the single root navigation graph, which lists the market and details destinations and
 * opens on the details page.
 */
package com.lorrinia.market.presentation

import com.lorrinia.market.presentation.destinations.DetailsPageDestination
import com.lorrinia.market.presentation.destinations.MarketPageDestination
import kotlinx.coroutines.ExperimentalCoroutinesApi

object NavGraphs {

    /**
     * This opt-in marker propagates, so any code that reads root must also opt in to the
     * experimental coroutines API.
     */
    @ExperimentalCoroutinesApi
    val root = NavGraph(
        route = "root",
        startRoute = DetailsPageDestination,
        destinations = listOf(
            MarketPageDestination,
            DetailsPageDestination
        )
    )
}

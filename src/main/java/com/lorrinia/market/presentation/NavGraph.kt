/*
 * Navigation graph spec that holds a route, a start route, its destinations and any nested graphs,
 * and indexes the destinations by route.
 */
package com.lorrinia.market.presentation

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.lorrinia.market.presentation.destinations.TypedDestination

data class NavGraph(
    override val route: String,
    override val startRoute: Route,
    val destinations: List<TypedDestination<*>>,
    override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {

    /**
     * Built once at construction by associateBy, so if two destinations share a route, only the
     * last one listed is kept.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> =
        destinations.associateBy { it.route }
}

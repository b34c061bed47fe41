/*
 * Navigation helpers that look up the destination behind a back-stack entry or route and cast it
 * to TypedDestination. The property form calls the function with its default graph, so both give
 * the same result.
 */
package com.lorrinia.market.presentation

import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.destinationSpec
import com.ramcosta.composedestinations.utils.startDestinationSpec
import com.lorrinia.market.presentation.destinations.TypedDestination
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
val NavBackStackEntry.navDestination: TypedDestination<*>?
    get() = navDestination()

/**
 * The cast is unchecked, so a start spec of any other type throws ClassCastException.
 */
val Route.startDestination: TypedDestination<*>
    get() = startDestinationSpec as TypedDestination<*>

/**
 * Looks the entry up in the given graph, which is NavGraphs.root unless another one is passed.
 */
@ExperimentalCoroutinesApi
fun NavBackStackEntry.navDestination(
    navGraph: NavGraph = NavGraphs.root,
): TypedDestination<*>? = destinationSpec(navGraph) as TypedDestination<*>

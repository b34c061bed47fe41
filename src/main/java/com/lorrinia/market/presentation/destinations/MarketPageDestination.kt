/*
 * Defines the market screen as a navigation destination with two optional query arguments: an Int
 * startTab that defaults to 0 and a string symbolCurrency that defaults to "". Calling the object
 * turns chosen values into a Direction whose route fills both parameters. The argsFrom overloads
 * decode the arguments from a back-stack entry, a Bundle or a SavedStateHandle, with the same
 * defaults. Content passes the decoded values and the navigator to MarketPage.
 */
package com.lorrinia.market.presentation.destinations

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import android.os.Bundle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.lorrinia.market.presentation.MarketPage
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Suppress(
    "UnusedImport",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "LocalVariableName",
    "MemberVisibilityCanBePrivate",
    "PropertyName",
    "ClassName"
)
@ExperimentalCoroutinesApi
public object MarketPageDestination : TypedDestination<MarketPageDestination.NavArgs> {
    public override val baseRoute: String = "market_page"

    /**
     * Both placeholders must match the argument names and the keys read in argsFrom. Each has a
     * default, so a route may omit either one.
     */
    public override val route: String = this.baseRoute +
            "?startTab={startTab}&symbolCurrency={symbolCurrency}"

    public override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("startTab") {
                // startTab uses the platform IntType, so invoke writes it into the route as is.
                // symbolCurrency uses the library string type and is passed through
                // serializeValue.
                this.type = NavType.IntType
                this.defaultValue = 0
            },
            navArgument("symbolCurrency") {
                this.type = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
                this.defaultValue = ""
            },
        )

    public override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        // Bundle.getInt already returns 0 for a missing key, so "?: 0" only applies when the entry
        // has no arguments Bundle at all.
        val MarketPage_startTab = navBackStackEntry.arguments?.getInt("startTab") ?: 0
        val MarketPage_symbolCurrency = navBackStackEntry.arguments?.getString("symbolCurrency") ?: ""
        return NavArgs(
            startTab = MarketPage_startTab,
            symbolCurrency = MarketPage_symbolCurrency
        )
    }

    /**
     * A null bundle gives NavArgs(0, ""). A bundle without startTab still gives 0 through getInt's
     * own default.
     */
    public override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            startTab = bundle?.getInt("startTab") ?: 0,
            symbolCurrency = bundle?.getString("symbolCurrency") ?: ""
        )
    }

    /**
     * Unlike Bundle.getInt, SavedStateHandle.get returns null for a missing key, so here the elvis
     * fallbacks cover absent keys as well.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
                startTab = savedStateHandle.get<Int>("startTab") ?:
                0,
            symbolCurrency = savedStateHandle.get<String>("symbolCurrency") ?:
                    ""
        )
    }

    /**
     * Delegates to the operator overload, so a NavArgs and separate values build the same route.
     */
    public override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.startTab, navArgs.symbolCurrency)

    public operator fun invoke(startTab: Int = 0, symbolCurrency: String = ""): Direction =
            object : Direction {
        // For startTab 2 and symbol ETH this gives "market_page?startTab=2&symbolCurrency=ETH",
        // matching the route pattern's separators.
        override val route: String = this@MarketPageDestination.baseRoute + "?" +
                "startTab=${startTab}" + "&" +
                "symbolCurrency=${com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType.serializeValue(symbolCurrency)}"
    }

    @Composable
    public override fun DestinationScope<NavArgs>.Content() {
        MarketPage(
            destinationsNavigator,
            startTab = navArgs.startTab,
            symbolCurrency = navArgs.symbolCurrency
        )
    }

    /**
     * Field defaults mirror the nav-argument defaults, so NavArgs() matches what argsFrom yields
     * for an empty input.
     */
    public data class NavArgs(
        public val startTab: Int = 0,
        public val symbolCurrency: String = "",
    )
}

/*
 * Defines the details screen as a navigation destination with one string argument, symbolCurrency.
 * The route declares it as a query parameter with a default of "", so it is optional. Calling the
 * object builds a Direction whose route carries the serialized value. The three argsFrom overloads
 * read the argument back from a back-stack entry, a Bundle or a SavedStateHandle, and each falls
 * back to "" when it is missing. Content shows DetailsPage with the scope's navigator and the
 * decoded symbol.
 */
package com.lorrinia.market.presentation.destinations

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import android.os.Bundle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.lorrinia.market.presentation.details_page.DetailsPage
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
public object DetailsPageDestination : TypedDestination<DetailsPageDestination.NavArgs> {
    public override val baseRoute: String = "details_page"

    /**
     * The {symbolCurrency} placeholder must match the name in arguments and the keys read in
     * argsFrom. Renaming only one of them breaks the argument lookup.
     */
    public override val route: String = this.baseRoute + "?symbolCurrency={symbolCurrency}"

    public override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("symbolCurrency") {
                this.type = com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
                // Because of this default the query parameter may be left out, and the bare base
                // route still matches.
                this.defaultValue = ""
            },
        )

    public override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        // If the entry has no arguments Bundle, or the key holds no string, the symbol falls back
        // to "".
        val DetailsPage_symbolCurrency = navBackStackEntry.arguments?.getString("symbolCurrency") ?: ""
        return NavArgs(
            symbolCurrency = DetailsPage_symbolCurrency
        )
    }

    public override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            symbolCurrency = bundle?.getString("symbolCurrency") ?: ""
        )
    }

    /**
     * SavedStateHandle.get gives null for a missing key, so an absent key also ends in the ""
     * fallback.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            symbolCurrency = savedStateHandle.get<String>("symbolCurrency") ?:
                    ""
        )
    }

    /**
     * Delegates to the operator overload, so NavArgs and loose parameters produce the same route.
     */
    public override fun invoke(navArgs: NavArgs): Direction = invoke(navArgs.symbolCurrency)

    public operator fun invoke(symbolCurrency: String = ""): Direction = object :
            Direction {
        // For symbol BTC this gives "details_page?symbolCurrency=BTC". The value goes through the
        // same nav type that the argument is declared with.
        override val route: String =
            this@DetailsPageDestination.baseRoute + "?symbolCurrency=${com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType.serializeValue(symbolCurrency)}"
    }

    @Composable
    public override fun DestinationScope<NavArgs>.Content() {
        DetailsPage(
            navigator = destinationsNavigator,
            marketSymbol = navArgs.symbolCurrency,
        )
    }

    /**
     * The field default matches the nav-argument default, so NavArgs() equals what argsFrom
     * returns when nothing is set.
     */
    public data class NavArgs(
        public val symbolCurrency: String = "",
    )
}

/*
 * Defines a closed set of market categories, each a singleton that pairs a display string resource
 * with a filter value and the sort options it offers. Spot and Margin group other categories as
 * their tabs, so a screen can show them as top-level entries with sub-markets beneath. The
 * companion lists give the full set in a fixed order and a smaller top-level set.
 */
package com.lorrinia.extfunctions.models

import com.lorrinia.designsystem.DesignSystemResources
import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.entities.enums.MarketSortType

/**
 * Every shown category keeps the default isActive of true. Only All, Favorite and Swap set
 * isCurrency, and only Spot and Margin pass tabs, so all the others have an empty tab list.
 */
sealed class MarketType(
    val titleResId: Int,
    val market: MarketFilterType,
    val sorts: List<MarketSortType>,
    val tabs: List<MarketType> = emptyList(),
    val isCurrency: Boolean = false,
    val isActive: Boolean = true
) {
    /**
     * All is the only category whose sorts include NEWEST; every other shown category offers the
     * same three sorts.
     */
    object All : MarketType(
        DesignSystemResources.string.all_currencies,
        MarketFilterType.ALL,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.NEWEST, MarketSortType.HOTTEST),
        isCurrency = true
    )

    object Toman : MarketType(
        DesignSystemResources.string.markets_toman,
        MarketFilterType.TOMAN,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    object Favorite : MarketType(
        DesignSystemResources.string.favs,
        MarketFilterType.FAVORITE,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST),
        isCurrency = true
    )

    object Tether : MarketType(
        DesignSystemResources.string.markets_tether,
        MarketFilterType.TETHER,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    object Swap : MarketType(
        DesignSystemResources.string.markets_swap,
        MarketFilterType.SWAP,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST),
        isCurrency = true
    )

    object Spot : MarketType(
        DesignSystemResources.string.spot,
        MarketFilterType.SPOT,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST),
        listOf(Swap, Tether, Toman)
    )

    object Futures : MarketType(
        DesignSystemResources.string.futures_fa,
        MarketFilterType.FUTURES,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    object ClassicMargin : MarketType(
        DesignSystemResources.string.margin,
        MarketFilterType.CLASSIC,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    object Special : MarketType(
        DesignSystemResources.string.easy_margin,
        MarketFilterType.SPECIAL,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    object Margin : MarketType(
        DesignSystemResources.string.margin_only,
        MarketFilterType.Margin,
        listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST),
        listOf(Special, ClassicMargin, Futures)
    )

    companion object {
        // This is a getter, so each read builds a new list. It holds all ten categories, including
        // those that also appear as tabs of Spot or Margin.
        val all : List<MarketType>
            get() = listOf(
                Favorite,All,Toman,Tether, Spot, Margin, Swap, ClassicMargin, Special, Futures
            )
        // Holds the two tab-holding categories plus All and Favorite, in this order.
        val tops : List<MarketType>
            get() = listOf(
                Margin,Spot, All, Favorite
            )
    }
}

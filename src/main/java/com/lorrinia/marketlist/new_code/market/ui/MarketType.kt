/*
 * Defines a closed set of market tabs, each a singleton pairing a string resource title, the
 * MarketFilterType to apply and the sort options offered under it. The sealed class with a private
 * constructor fixes the set to these six objects, and getAll gives the ordered tab list.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.entities.enums.MarketFilterType
import com.lorrinia.extfunctions.entities.enums.MarketSortType
import com.lorrinia.marketlist.R

sealed class MarketType private constructor(
    val titleResId: Int,
    val market: MarketFilterType,
    val sorts: List<MarketSortType>
) {
    /**
     * getAll omits Margin, so it is reached only by direct reference.
     */
    object Margin : MarketType(
        titleResId = R.string.markets_margin,
        market = MarketFilterType.Margin,
        sorts = listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    /**
     * Swap and All are the only types whose sorts include NEWEST.
     */
    object Swap : MarketType(
        titleResId = R.string.markets_swap,
        market = MarketFilterType.SWAP,
        sorts = listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.NEWEST, MarketSortType.HOTTEST)
    )

    object All : MarketType(
        titleResId = R.string.markets_all,
        market = MarketFilterType.ALL,
        sorts = listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.NEWEST, MarketSortType.HOTTEST)
    )

    object Favorite : MarketType(
        titleResId = R.string.markets_favorite,
        market = MarketFilterType.FAVORITE,
        sorts = listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    object Tether : MarketType(
        titleResId = R.string.markets_tether,
        market = MarketFilterType.TETHER,
        sorts = listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    object Toman : MarketType(
        titleResId = R.string.markets_toman,
        market = MarketFilterType.TOMAN,
        sorts = listOf(MarketSortType.MAX_GROW, MarketSortType.MAX_FALL, MarketSortType.HOTTEST)
    )

    /**
     * getAll fixes the tab order, Favorite first and Swap last, and builds a new five-element list
     * on each call.
     */
    companion object {
        // Margin is not part of the listed tabs
        fun getAll() = listOf(Favorite, All, Toman, Tether, Swap)
    }
}

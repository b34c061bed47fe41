package com.lorrinia.market.markets_drawer

import androidx.annotation.StringRes
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.entities.enums.MarketSortType

/**
 * Represents a tab in a market's drawer, containing information about the tab's
 * title, whether it is the default tab, the available sorting options, and the
 * default sorting option.
 *
 * @see MarketSortType
 *
 * @param isDefault A boolean indicating whether this tab is the default tab or not.
 * @param titleResId The string resource id of the tab's title.
 * @param sorts A list of available sorting options for this tab.
 * @param defaultSort The default sorting option for this tab.
 *
 * @constructor Creates a MarketsDrawerTab object with the specified parameters.
 */
sealed class MarketsDrawerTab private constructor(
    val isDefault: Boolean = false,
    @StringRes val titleResId: Int,
    val sorts: List<MarketSortType> = emptyList(),
    val defaultSort: MarketSortType? = null
) {
    /**
     * Favorite is the only tab with isDefault set to true. Its defaultSort, MAX_GROW, is one of
     * its own sorts.
     */
    object Favorite : MarketsDrawerTab(
        isDefault = true,
        titleResId = R.string.favs,
        sorts = listOf(
            MarketSortType.HOTTEST,
            MarketSortType.MAX_FALL,
            MarketSortType.MAX_GROW
        ),
        defaultSort = MarketSortType.MAX_GROW
    )

    object All : MarketsDrawerTab(
        titleResId = R.string.all_currencies,
        sorts = listOf(
            MarketSortType.HOTTEST,
            MarketSortType.MAX_FALL,
            MarketSortType.MAX_GROW
        ),
        defaultSort = MarketSortType.MAX_GROW
    )

    /**
     * Toman, Tether, Bot and Margin keep the defaults: no sort options and a null defaultSort.
     * Code that reads defaultSort must handle null for these tabs.
     */
    object Toman : MarketsDrawerTab(
        titleResId = R.string.markets_toman,
    )

    object Tether : MarketsDrawerTab(
        titleResId = R.string.markets_tether,
    )

    object Bot : MarketsDrawerTab(
        titleResId = R.string.markets_bot,
    )

    object Margin : MarketsDrawerTab(
        titleResId = R.string.markets_margin,
    )

    companion object {
        /**
         * A getter, so each read builds a new list. It holds five tabs in display order and leaves
         * out Bot, so Bot never appears through this list.
         */
        val all: List<MarketsDrawerTab>
            get() = listOf(Favorite, All, Toman, Tether, Margin)
    }
}

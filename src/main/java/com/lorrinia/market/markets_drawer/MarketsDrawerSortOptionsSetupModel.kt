package com.lorrinia.market.markets_drawer

import com.lorrinia.extfunctions.entities.enums.MarketSortType

/**
 * A data class representing the model for setting up sorting options in a market's drawer UI component.
 *
 * @param sortOptions A list of MarketSortType objects representing the available sorting options.
 * @param selectedSortOption The currently selected sorting option.
 *
 * @see MarketSortType
 */
data class MarketsDrawerSortOptionsSetupModel(
    val sortOptions: List<MarketSortType>,
    val selectedSortOption: String
)

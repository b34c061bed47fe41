/*
 * Pairs the sort options on offer with the selected option, kept as a String.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.entities.enums.MarketSortType

data class MarketSortOptionsSetupModel(
    val sortOptions: List<MarketSortType>,
    val selectedSortOption: String
)

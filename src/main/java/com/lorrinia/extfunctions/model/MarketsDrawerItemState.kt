package com.lorrinia.extfunctions.model

import com.lorrinia.extfunctions.MarketBase

/**
 * Lambda fields compare by reference in the generated equals and hashCode, so identical data with
 * new lambdas counts as unequal. Mutating credit or isSelected also changes hashCode after use as
 * a key.
 */
data class MarketsDrawerItemState(
    val id: Int,
    val isCurrency: Boolean,
    val isFavorable: Boolean,
    val isMarginMarket: Boolean,
    val isFavorite: Boolean,
    val isBotMarket: Boolean,
    val isSpotGridBotActive: Boolean,
    val isSwappable: Boolean,
    val isDexable: Boolean,
    val iconUrl: String,
    val symbol: String,
    val name: String,
    val nameFa: String,
    val baseSymbol: String,
    val baseNameFa: String,
    val leverage: Double,
    val usdtVolume: Double,
    val changePercentage: Double?,
    val primaryPrice: () -> String,
    val secondaryPrice: () -> String,
    val primaryPriceMarketBase: MarketBase,
    val secondaryPriceMarketBase: MarketBase,
    var credit: String? = null,
    val hasMarket: (MarketBase) -> Boolean,
    var isSelected: Boolean? = false,
)

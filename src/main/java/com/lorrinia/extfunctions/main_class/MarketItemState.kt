package com.lorrinia.extfunctions.main_class

import com.lorrinia.extfunctions.MarketBase
import java.util.Date

/**
 * Several fields are lambdas, so equals and hashCode compare function references rather than the
 * values they produce; two states built with fresh lambdas never compare equal.
 */
data class MarketItemState(
    val id: Int,
    val isFavorite: Boolean,
    val isSwappable: Boolean,
    val iconUrl: String,
    val symbol: String,
    val additionalNames: String?,
    val name: String,
    val nameFa: String,
    val baseSymbol: String,
    val baseNameFa: String,
    val leverage: Double,
    val created: () -> Date,
    val usdtVolume: Double,
    val changePercentage: Double?,
    val primaryPrice: () -> String,
    val secondaryPrice: () -> String,
    val primaryPriceMarketBase: MarketBase,
    val secondaryPriceMarketBase: MarketBase,
    val toCurrencyBaseInfoModel: (() -> CurrencyBaseInfoModel)?,
    val isIsolatedMarginEnabled: Boolean,
    val isDexable: Boolean,
    val hasSpecialMarket: Boolean,
    val hasMarket: (MarketBase) -> Boolean,
    val genre: String?
)

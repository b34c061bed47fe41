package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel
import java.util.Date

/**
 * Immutable UI state for one market row; created, both prices and the model conversion are
 * lambdas, so their values are computed on each call rather than held in the state.
 */
data class MarketItemState(
    val id: Int,
    val isCurrency: Boolean,
    val isFavorable: Boolean,
    val isMargin: Boolean,
    val isFavorite: Boolean,
    val isSwappable: Boolean,
    val iconUrl: String,
    val symbol: String,
    val name: String,
    val nameFa: String,
    val baseSymbol: String,
    val baseNameFa: String,
    val leverage: Double,
    val created: () -> Date,
    val usdtVolume: Double,
    val changePercentage: Double,
    val primaryPrice: () -> String,
    val secondaryPrice: () -> String,
    val primaryPriceMarketBase: MarketBase,
    val secondaryPriceMarketBase: MarketBase,
    val toCurrencyBaseInfoModel: () -> CurrencyBaseInfoModel
)

/*
 * Immutable row data for one currency: the Currency entity plus derived fields, with price, change
 * percent and volumes held as Strings while change stays a Double.
 */
package com.lorrinia.marketlist.new_code.market.ui

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market

/**
 * As a data class, equals and copy() cover all twenty fields, so copying with only
 * isFavoriteLoading changed gives an unequal state.
 */
data class MarketCurrencyUIState(
    val currency: Currency,
    val id: Int,
    val name: String,
    val nameFa: String,
    val symbol: String,
    val baseCurrency: MarketBase?,
    val isFavorite: Boolean,
    val isFavoriteLoading: Boolean,
    val iconUrl: String,
    val primaryCurrency: String,
    val secondaryCurrency: String,
    val change: Double,
    val created: String,
    val priceInUsdt: String,
    val isSwappable: Boolean,
    val changePercent: String,
    val volume: String,
    val usdtVolume: String,
    val markets: List<Market>,
    val usdtIrtMarket: Market
)

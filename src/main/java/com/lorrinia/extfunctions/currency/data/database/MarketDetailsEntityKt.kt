/*
 * Builds a Market model from a stored market row and live prices by reading the nested price map
 * at this row's base symbol and then its quote symbol. A missing price entry gives empty strings,
 * or null for bestAsk, bestBid and markPrice. A missing id becomes -1, missing precisions become 0
 * and missing leverage becomes 1.0. A quote symbol that matches no MarketBase entry falls back to
 * MarketBase.Tether.
 */
@file:JvmName("MarketDetailsEntityKt")

package com.lorrinia.extfunctions.currency.data.database

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import com.lorrinia.extfunctions.currency_prices.data.dto.BaseCurrencyResponse
import com.lorrinia.extfunctions.currency_prices.data.dto.QuoteCurrencyResponse
import com.lorrinia.extfunctions.entities.Market

/**
 * usdtVolume is volume times the current price as doubles, with any missing part counted as 0.0.
 * For example, a volume of 3.0 at a price of "2.5" gives 7.5.
 */
fun MarketDetailsEntity.generateMarketModel(
    marketsPrice: Map<String, Map<String, MarketPriceDetails>>,
    volume: Double? = null
): Market {
    // spotGridBotActive is always false. The four rule limits are parsed from strings to
    // BigDecimal and are null when absent or unparsable. nameFa joins the base and market
    // representation names with a space, so it is a single space when both are missing.
    return Market(
        id = this.id ?: -1,
        marketBase =  MarketBase.entries.find { marketBase -> marketBase.symbol == this.quoteSymbol } ?: MarketBase.Tether,
        changePercent = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.changePercentDaily ?: "",
        nameFa = "${ this.baseSymbolRepresentationName ?: ""} ${this.representationName ?: ""}",
        pricePrecision = this.rulesPricePrecision ?: 0,
        baseCurrencyPrecision = this.rulesBaseCurrencyPrecision ?: 0,
        quoteCurrencyPrecision = this.rulesSecondCurrencyPrecision ?: 0,
        price =   marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.currentPrice ?: "",
        leverage = this.marginRulesLeverage?.toDouble() ?: 1.0,
        usdtVolume = ((volume ?: 0.0) * (marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.currentPrice?.toDoubleOrNull() ?: 0.0)),
        volume = volume ?: 0.0,
        spotGridBotActive = false,
        symbol = this.symbol ?: "",
        firstCurrency = BaseCurrencyResponse(
            id = this.baseCurrencyId ?: -1,
            persianName = this.baseSymbolRepresentationName ?: "",
            symbol = this.baseSymbol,
            englishName = this.baseSymbolName ?: ""
        ),
        secondCurrency = QuoteCurrencyResponse(
            id = this.id ?: -1,
            persianName = this.representationName ?: "",
            symbol = this.quoteSymbol
        ),
        lowestPriceDaily = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.lowestPriceDaily ?: "",
        highestPriceDaily = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.highestPriceDaily ?: "",
        hasSpecialLeverageMarket = this.hasSpecialLeverageMarket,
        isolatedMarginEnabled = this.isolatedMarginEnabled,
        disableReason = this.disableReason,
        isEnabled = this.enabled,
        minPrice = this.rulesMinPrice?.toBigDecimalOrNull() ,
        maxPrice = this.rulesMaxPrice?.toBigDecimalOrNull(),
        minTradeAmount = this.rulesMinTradeAmount?.toBigDecimalOrNull(),
        minOrderSize = this.rulesMinOrderSize?.toBigDecimalOrNull(),
        bestAsk = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.bestAsk,
        bestBid = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.bestBid,
        markPrice = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.markPrice,
    )
}

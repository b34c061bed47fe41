@file:JvmName("MarketDetailsEntityKt")

package com.lorrinia.extfunctions.currency.data.database

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails
import com.lorrinia.extfunctions.currency_prices.data.dto.BaseCurrencyResponse
import com.lorrinia.extfunctions.currency_prices.data.dto.QuoteCurrencyResponse
import com.lorrinia.extfunctions.entities.Market

/**
 * Prices come from marketsPrice keyed by base then quote symbol; a missing pair leaves price
 * fields empty or null and the traded value at zero.
 */
fun MarketDetailsEntity.generateMarketModel(
    marketsPrice: Map<String, Map<String, MarketPriceDetails>>,
    volume: Double? = null
): Market {
    // A quote symbol not found in MarketBase falls back to Tether. A missing leverage gives a
    // support margin of 1.0.
    return Market(
        id = this.id ?: -1,
        symbol =  MarketBase.entries.find { marketBase -> marketBase.symbol == this.quoteSymbol } ?: MarketBase.Tether,
        changePercentDaily = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.changePercentDaily ?: "",
        representationName = "${ this.baseSymbolRepresentationName ?: ""} ${this.representationName ?: ""}",
        rulesPricePrecision = this.rulesPricePrecision ?: 0,
        rulesBaseCurrencyPrecision = this.rulesBaseCurrencyPrecision ?: 0,
        rulesSecondCurrencyPrecision = this.rulesSecondCurrencyPrecision ?: 0,
        dailyPrice =   marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.currentPrice ?: "",
        supportMargin = this.marginRulesLeverage?.toDouble() ?: 1.0,
        dailyTradeVolume = ((volume ?: 0.0) * (marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.currentPrice?.toDoubleOrNull() ?: 0.0)),
        volume = volume ?: 0.0,
        isMarketStable = false,
        marketSymbol = this.symbol ?: "",
        baseCurrencyResponse = BaseCurrencyResponse(
            id = this.baseCurrencyId ?: -1,
            representationName = this.baseSymbolRepresentationName ?: "",
            symbol = this.baseSymbol,
            name = this.baseSymbolName ?: ""
        ),
        marketQuoteCurrencyResponse = QuoteCurrencyResponse(
            id = this.id ?: -1,
            representation = this.representationName ?: "",
            symbol = this.quoteSymbol
        ),
        dailyMaxPrice = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.lowestPriceDaily ?: "",
        dailyMinPrice = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.highestPriceDaily ?: "",
        hasSpecialMarket = this.hasSpecialLeverageMarket,
        isolatedMarginEnabled = this.isolatedMarginEnabled,
        disableReason = this.disableReason,
        enabled = this.enabled,
        minPrice = this.rulesMinPrice?.toBigDecimalOrNull() ,
        maxPrice = this.rulesMaxPrice?.toBigDecimalOrNull(),
        minOrderAmount = this.rulesMinTradeAmount?.toBigDecimalOrNull(),
        minOrderSize = this.rulesMinOrderSize?.toBigDecimalOrNull(),
        askPrice = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.bestAsk,
        bidPrice = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.bestBid,
        markPrice = marketsPrice[this.baseSymbol]?.get(this.quoteSymbol)?.markPrice,
    )
}

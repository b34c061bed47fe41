/*
 * Converts the remote price list's DTOs into the app's Currency and Market entities. toCurrency
 * maps each of its markets through toMarket. toMarket turns the market's target currency into a
 * BaseCurrencyResponse through the private toBase, and its base currency into a
 * QuoteCurrencyResponse. Every call builds new objects from its receiver alone, and nothing is
 * shared between calls.
 */
package com.lorrinia.currency_prices.remote.mapper

import com.lorrinia.currency_prices.remote.dto.CurrencyModel
import com.lorrinia.currency_prices.remote.dto.CurrencyResponse
import com.lorrinia.currency_prices.remote.dto.MarketModel
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.currency_prices.data.dto.BaseCurrencyResponse
import com.lorrinia.extfunctions.currency_prices.data.dto.QuoteCurrencyResponse
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market

/** The price list's currency as the app's Currency; what the list does not carry stays empty. */
fun CurrencyModel.toCurrency() = Currency(
    id = id, name = name, nameFa = nameFa, symbol = symbol, created = created,
    priceInUsdt = priceInUsdt, priceInIrt = null,
    secondaryPricePrecisionInUsdt = null, secondaryPricePrecisionInIrt = null,
    isSwappable = isSwappable, isDexable = false,
    canTempDeposit = false, canTempWithdraw = false, canPermDeposit = false, canPermWithdraw = false,
    genre = null, isVolatile = false, changePercent = changePercent, volume = volume, usdtVolume = usdtVolume,
    hasSpecialLeverageMarket = false, markets = markets.map { it.toMarket() }, additionalNames = null
)

/** first_currency is the traded currency, second_currency the quote that names the market base. */
fun MarketModel.toMarket(): Market {
    // The market base is the MarketBase entry whose symbol equals the base currency's symbol. When
    // no entry matches, Tether is used, so marketBase is never null.
    val base = MarketBase.entries.find { it.symbol == baseCurrency?.symbol } ?: MarketBase.Tether
    // quoteCurrencyPrecision is taken from the chosen MarketBase, not from the DTO. The market
    // symbol joins the target and base symbols with an underscore: target ABC and base XYZ give
    // "ABC_XYZ".
    return Market(
        id = id, marketBase = base, changePercent = changePercent, nameFa = nameFa,
        pricePrecision = pricePrecision, baseCurrencyPrecision = firstCurrencyPrecision,
        quoteCurrencyPrecision = base.precision, price = price, leverage = leverage,
        usdtVolume = usdtVolume, volume = 0.0, spotGridBotActive = false,
        symbol = "${targetCurrency?.symbol}_${baseCurrency?.symbol}",
        firstCurrency = targetCurrency?.toBase(), secondCurrency = baseCurrency?.let { QuoteCurrencyResponse(it.id, it.persianName, it.symbol) },
        lowestPriceDaily = "", highestPriceDaily = "", isEnabled = true, disableReason = null,
        hasSpecialLeverageMarket = null, isolatedMarginEnabled = null,
        minPrice = null, maxPrice = null, minTradeAmount = null, minOrderSize = null
    )
}

/**
 * Passes id, persianName, symbol and englishName by position, so reordering them here or in
 * BaseCurrencyResponse's constructor silently changes which field each value lands in.
 */
private fun CurrencyResponse.toBase() = BaseCurrencyResponse(id, persianName, symbol, englishName)

/*
 * Joins a stored currency row with its market rows and turns the pair into the domain Currency.
 * Room fills currency from the currency columns and markets from the market table, and
 * toCurrencyModel copies the fields across, converting each market with toMarketModel.
 */
package com.lorrinia.extfunctions.currency.data.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Embedded
import androidx.room.Relation
import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market

/**
 * Markets match when their first_currency_response_symbol column equals this currency's symbol, so
 * these are the markets whose target currency is this one.
 */
@StabilityInferred(parameters = 0)
data class CurrencyWithMarketsModel(
    @Embedded
    val currency: CurrencyEntity,
    @Relation(
        parentColumn = "symbol",
        entityColumn = "first_currency_response_symbol",
    )
    val markets: List<MarketEntity>
)
{
    /**
     * An empty markets list gives a Currency with no markets; any market whose stored baseCurrency
     * matches no MarketBase makes this call throw.
     */
    fun toCurrencyModel():Currency  =
        Currency(
            id = currency.id,
            name = currency.name,
            nameFa = currency.nameFa,
            symbol = currency.symbol,
            created = currency.created,
            priceInUsdt = currency.priceInUsdt,
            isSwappable = currency.isSwappable,
            isDexable = currency.isDexable,
            canTempDeposit = currency.canTempDeposit,
            canTempWithdraw = currency.canTempWithdraw,
            canPermDeposit = currency.canPermDeposit,
            canPermWithdraw = currency.canPermWithdraw,
            isVolatile = currency.isVolatile,
            changePercent = currency.changePercent,
            volume = currency.volume,
            usdtVolume = currency.usdtVolume,
            isFavorite = currency.isFavorite,
            markets = markets.map { it.toMarketModel() }
        )

}

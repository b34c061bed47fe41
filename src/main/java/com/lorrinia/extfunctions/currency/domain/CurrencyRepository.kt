/*
 * Defines how callers read currencies and markets, either once by symbol or as Kotlin flows, and
 * how they ask for currencies, market prices and favorites to be refreshed.
 */
package com.lorrinia.extfunctions.currency.domain

import com.lorrinia.extfunctions.entities.Currency
import com.lorrinia.extfunctions.entities.Market
import kotlinx.coroutines.flow.Flow

interface CurrencyRepository {

    /**
     * Each emitted list may be null, so collectors must handle null apart from an empty list.
     */
    fun currenciesListFlow(): Flow<List<Currency>?>

    suspend fun getCountOfSwappableCurrencies(): Int?

    suspend fun getCurrencyBySymbol(symbol: String): Currency?

    suspend fun getCurrencyBySymbolFlow(symbol: String): Flow<Currency?>?

    suspend fun getMarketBySymbol(symbol: String): Market?

    suspend fun getPricePrecisionBySymbol(symbol: String): Int?

    suspend fun getAmountPrecisionBySymbol(symbol: String): Int?

    suspend fun firstEnableHighVolumeUsdtMarketSymbol(): Flow<String>?

    suspend fun toggleFavorite(
        currencySymbol: String,
    )

    suspend fun refreshFavorite()

    suspend fun refreshMarketsPrice()

    suspend fun refreshCurrencies()

}

/*
 * Contract for loading the market currency list and adding or removing a favorite by symbol, each
 * as a suspending call.
 */
package com.lorrinia.marketlist.new_code.market.domain

import com.lorrinia.extfunctions.entities.Currency

interface MarketCurrencyRepository {
    suspend fun getAllCurrencies(): List<Currency>
    suspend fun addCurrencyToFavorites(symbol: String)
    suspend fun removeCurrencyToFavorites(symbol: String)
}

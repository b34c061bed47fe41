/*
 * Contract for loading, looking up and refreshing markets, plus a freshness check.
 */
package com.lorrinia.extfunctions.markets.domain

interface MarketsRepository {
    suspend fun getAll(): List<Market>?
    suspend fun findMarket(marketSymbol: String): Market?
    suspend fun updateMarkets()
    fun isDataUpdated(): Boolean
}

/*
 * Declares market data access: callers can observe all markets or a single market by symbol as
 * flows, and can suspend to refresh details or prices.
 */
package com.lorrinia.extfunctions.futures.markets.domain

import com.lorrinia.extfunctions.entities.Market
import kotlinx.coroutines.flow.Flow

interface FuturesMarketsRepository {
    fun marketsListFlow(): Flow<List<Market>>
    fun marketFlow(marketSymbol: String): Flow<Market?>
    suspend fun refreshMarketsDetails()
    suspend fun refreshMarketsPricesByApi()
    suspend fun refreshMarketsPricesBySocket()
}

/*
 * Declares per-symbol access to futures trades: a flow of the latest trades and a one-off list of
 * recent trades.
 */
package com.lorrinia.futures.trades.domain

import kotlinx.coroutines.flow.Flow

interface FuturesTradesRepository {
    suspend fun getLastTradeFlow(symbol: String): Flow<FuturesTradeDomainModel>
    suspend fun getRecentTrades(symbol: String): List<FuturesTradeDomainModel>
}

/*
 * Checks a market symbol by reading the first value of the repository's market flow; a null value,
 * an empty flow or any thrown exception all give false.
 */
package com.lorrinia.extfunctions.futures.trade.domain.use_case

import com.lorrinia.extfunctions.futures.markets.domain.FuturesMarketsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

internal class FuturesTradeCheckMarketExistenceUseCase @Inject constructor(
    private val repository: FuturesMarketsRepository,
) {
    suspend fun doesMarketExist(marketSymbol: String): Boolean =
        try {
            repository.marketFlow(marketSymbol).firstOrNull() != null
        } catch (e: Exception) {
            false
        }
}

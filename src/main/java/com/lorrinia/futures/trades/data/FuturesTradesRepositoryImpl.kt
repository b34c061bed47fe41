/*
 * Supplies futures trades for one symbol from two sources. getLastTradeFlow merges a REST poll,
 * taken every 30 seconds, with the WebSocket stream, so collectors get trades from both sources as
 * they arrive. getRecentTrades makes one call to the same REST endpoint.
 */
package com.lorrinia.futures.trades.data

import com.lorrinia.futures.trades.domain.FuturesTradeDomainModel
import com.lorrinia.futures.trades.domain.FuturesTradesRepository
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive

/**
 * Implementation of FuturesTradesRepository
 * Combines API and WebSocket data sources to provide last trade
 */
class FuturesTradesRepositoryImpl @Inject constructor(
    private val api: FuturesTradesApi,
    private val socketClient: FuturesTradesSocketClient
) : FuturesTradesRepository {

    override suspend fun getLastTradeFlow(symbol: String): Flow<FuturesTradeDomainModel> {
        /**
         * Fetch last trade from API every 30 seconds
         */
        val apiResponseFlow: Flow<FuturesTradeDomainModel> = flow {
            // The loop ends when the collecting coroutine is cancelled. The delay below also stops
            // promptly on cancellation.
            while (currentCoroutineContext().isActive) {
                // A failed request or a failed mapping is swallowed here, so one bad poll emits
                // nothing and the loop waits for the next one instead of ending the flow.
                runCatching {
                    // Only the first trade in the response is emitted. A null response or an empty
                    // list emits nothing.
                    val lastTrade = api.getLastTrades(symbol)?.trades?.firstOrNull()
                    lastTrade?.let { emit(it.toDomainModel()) }
                }
                // 30 * 1000L gives 30000 ms between polls.
                delay(30 * 1000L)
            }
        }

        /**
         * Merge with WebSocket socket responses
         */
        return merge(
            apiResponseFlow,
            socketClient.getLastTradeSocketFlow(symbol).map { it.toDomainModel() }
        )
    }

    override suspend fun getRecentTrades(symbol: String): List<FuturesTradeDomainModel> {
        // A null response or a null trades list gives an empty list rather than an error.
        return api.getLastTrades(symbol)
            ?.trades.orEmpty()
            .map { it.toDomainModel() }
    }
}

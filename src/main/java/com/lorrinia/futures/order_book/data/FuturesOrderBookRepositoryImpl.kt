/*
 * Builds a live order book stream for one symbol by merging socket updates with a single REST
 * snapshot. Both are converted with precision rules from the stored market row, and consecutive
 * equal books are dropped.
 */
package com.lorrinia.futures.order_book.data

import com.lorrinia.extfunctions.order_book.data.toDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository
import com.lorrinia.futures.markets.data.FuturesMarketsDao
import com.lorrinia.futures.order_book.domain.FuturesOrderBookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class FuturesOrderBookRepositoryImpl @Inject constructor(
    private val socketClient: FuturesOrderBookSocketClient,
    val api: FuturesOrderBookApi,
    private val dao: FuturesMarketsDao
) : FuturesOrderBookRepository, OrderBookRepository {

    override suspend fun getOrderBookFlow(symbol: String): Flow<OrderBookDomainModel> {
        // Throws before any flow is returned if the market row or either precision rule is
        // missing.
        val market = dao.getMarket(symbol)!!
        val pricePrecision = market.rulesPricePrecision!!
        val quantityPrecision = market.rulesBaseCurrencyPrecision!!

        val apiFlow = flow {
            // A failed REST call emits nothing, which leaves the socket as the only source.
            try {
                emit(api.getFuturesOrderBook(symbol).toDomainModel(pricePrecision))
            } catch (e: Throwable) {
                // Ignore
            }
        }

        // Items arrive in whatever order the two sources produce them, and duplicates are judged
        // by the domain model's equals.
        return merge(
            socketClient.getOrderBookSocketFlow(symbol).map { it.toDomainModel(pricePrecision, quantityPrecision) },
            apiFlow
        ).distinctUntilChanged()
    }
}

/*
 * Builds a symbol's order book stream. It reads price precision from the local currency database,
 * fetches a REST snapshot, then follows it with socket updates mapped using the snapshot's amount
 * precision.
 */
package com.lorrinia.market.order_book.data

import com.lorrinia.extfunctions.currency.data.database.CurrencyDao
import com.lorrinia.market.order_book.domain.OrderBookDomainModel
import com.lorrinia.market.order_book.domain.OrderBookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class OrderBookRepositoryImpl @Inject internal constructor(
    private val socketClient: OrderBookSocketClient,
    private val api: OrderBookApi,
    private val currencyDao: CurrencyDao
) : OrderBookRepository {
    override suspend fun getOrderBookFlow(symbol: String): Flow<OrderBookDomainModel> {
        // Either !! throws NullPointerException if the market is not stored or has no price
        // precision, so no request is made.
        val pricePrecision = currencyDao
            .getMarket(symbol)!!
            .rulesPricePrecision!!
        // The snapshot is fetched when this function is called, not when the flow is collected,
        // and its errors reach the caller.
        val response = api.getOrderBook(symbol)
        val model = response.toDomainModel(pricePrecision)

        // The REST snapshot is emitted first, then live socket updates follow.
        return socketClient
            .getOrderBookSocketFlow(symbol)
            .map { it.toDomainModel(pricePrecision, model.amountPrecision) }
            .onStart { emit(model) }
    }
}

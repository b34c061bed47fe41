/*
 * Builds a live order book stream. It reads the market's price precision from the local database
 * and fetches a REST snapshot. It then maps socket updates with the same precisions and emits the
 * snapshot first.
 */
package com.lorrinia.extfunctions.order_book.data

import com.lorrinia.extfunctions.currency.data.database.CurrencyDao
import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class OrderBookRepositoryImpl @Inject constructor(
    private val socketClient: OrderBookSocketClient,
    private val api: OrderBookApi,
    private val currencyDao: CurrencyDao
) : OrderBookRepository {
    override suspend fun getOrderBookFlow(symbol: String): Flow<OrderBookDomainModel> {
        // Throws NullPointerException if the market row or its price precision is null.
        val pricePrecision = currencyDao.getMarket(symbol)!!.rulesPricePrecision!!
        val initial = api.getOrderBook(symbol).toDomainModel(pricePrecision)
        val socketFlow = socketClient.getOrderBookSocketFlow(symbol).map {
            // Amount precision is taken from the snapshot for every socket update.
            it.toDomainModel(pricePrecision, initial.amountPrecision)
        }
        // onStart makes each collector receive the snapshot before any socket update.
        return socketFlow.onStart { emit(initial) }
    }
}

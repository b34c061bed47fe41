/*
 * Supplies a flow of order book snapshots for a symbol, which may be null.
 */
package com.lorrinia.market.order_book.domain

import kotlinx.coroutines.flow.Flow

interface OrderBookRepository {

    suspend fun getOrderBookFlow(symbol: String): Flow<OrderBookDomainModel>?
}

/*
 * Supplies a symbol's order book as a flow, whose emitted snapshots may be null.
 */
package com.lorrinia.extfunctions.order_book.domain

import kotlinx.coroutines.flow.Flow

interface OrderBookRepository {

    suspend fun getOrderBookFlow(symbol: String): Flow<OrderBookDomainModel?>
}

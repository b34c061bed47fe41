/*
 * Declares a suspend source that streams order book snapshots for one symbol.
 */
package com.lorrinia.futures.order_book.domain

import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import kotlinx.coroutines.flow.Flow

interface FuturesOrderBookRepository {
    suspend fun getOrderBookFlow(symbol: String): Flow<OrderBookDomainModel>
}

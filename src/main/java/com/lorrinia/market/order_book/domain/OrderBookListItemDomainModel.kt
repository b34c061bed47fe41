/*
 * A single order book row, holding a price and an amount.
 */
package com.lorrinia.market.order_book.domain

import java.math.BigDecimal

data class OrderBookListItemDomainModel(
    val price: BigDecimal,
    val amount: BigDecimal,
)

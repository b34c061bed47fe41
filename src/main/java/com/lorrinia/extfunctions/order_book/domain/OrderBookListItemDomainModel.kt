/*
 * One order book level, pairing a price with its amount.
 */
package com.lorrinia.extfunctions.order_book.domain

import java.math.BigDecimal

data class OrderBookListItemDomainModel(
    val price: BigDecimal,
    val amount: BigDecimal
)

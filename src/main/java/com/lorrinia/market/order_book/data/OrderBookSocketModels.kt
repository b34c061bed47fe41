/*
 * Maps socket order-book models to domain models. The text in each row becomes a BigDecimal price
 * and amount, and the precisions are passed through unchanged.
 */
package com.lorrinia.market.order_book.data

import com.lorrinia.market.order_book.domain.OrderBookDomainModel
import com.lorrinia.market.order_book.domain.OrderBookListItemDomainModel

internal fun OrderBookSocketModel.toDomainModel(
    pricePrecision: Int,
    amountPrecision: Int
) = OrderBookDomainModel(
    markPrice = markPrice,
    pricePrecision = pricePrecision,
    amountPrecision = amountPrecision,
    buyList = buyList.map { it.toDomainModel() },
    sellList = sellList.map { it.toDomainModel() }
)

/**
 * Each row needs at least two entries, price then amount; extra entries are ignored, and
 * non-numeric text throws NumberFormatException.
 */
internal fun List<String>.toDomainModel() = OrderBookListItemDomainModel(
    price = this[0].toBigDecimal(),
    amount = this[1].toBigDecimal()
)

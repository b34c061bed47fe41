/*
 * Maps socket depth payloads to domain models, turning each level's price and amount strings into
 * BigDecimal.
 */
package com.lorrinia.extfunctions.order_book.data

import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import java.math.BigDecimal

internal fun OrderBookSocketModel.toDomainModel(
    pricePrecision: Int,
    amountPrecision: Int,
) = OrderBookDomainModel(
    markPrice = markPrice ?: "",
    pricePrecision = pricePrecision,
    amountPrecision = amountPrecision,
    buyList = buyList.map { it.toDomainModel() },
    sellList = sellList.map { it.toDomainModel() },
)

/**
 * Reads each level as [price, amount]; ["100.5","2"] gives price 100.5 and amount 2. Fewer than
 * two entries or non-numeric text throws.
 */
internal fun List<String>.toDomainModel() = OrderBookListItemDomainModel(
    price = BigDecimal(this[0]),
    amount = BigDecimal(this[1]),
)

/*
 * Maps the REST order book response into domain models, parsing amount and price strings into
 * BigDecimal.
 */
package com.lorrinia.extfunctions.order_book.data

import com.lorrinia.extfunctions.order_book.domain.OrderBookDomainModel
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import java.math.BigDecimal

/**
 * Price precision is not in the response, so the caller passes it in, while amountPrecision comes
 * from the response.
 */
internal fun OrderBookResponseApiModel.toDomainModel(pricePrecision: Int) = OrderBookDomainModel(
    buyList = buyList.map { it.toDomainModel() },
    sellList = sellList.map { it.toDomainModel() },
    markPrice = markPrice,
    amountPrecision = amountPrecision,
    pricePrecision = pricePrecision
)

/**
 * BigDecimal(String) throws NumberFormatException on a malformed string, which fails the whole
 * mapping.
 */
internal fun OrderBookListItemApiModel.toDomainModel() = OrderBookListItemDomainModel(
    amount = BigDecimal(amount),
    price = BigDecimal(price)
)

/*
 * Converts the REST order book response and its price levels into domain models, parsing price and
 * amount text into BigDecimal.
 */
package com.lorrinia.market.order_book.data

import com.lorrinia.market.order_book.domain.OrderBookDomainModel
import com.lorrinia.market.order_book.domain.OrderBookListItemDomainModel
import java.math.BigDecimal

/**
 * The response has no price precision, so the caller supplies it. Amount precision and mark price
 * pass through unchanged.
 */
fun OrderBookResponseApiModel.toDomainModel(
    pricePrecision: Int
) = OrderBookDomainModel(
    markPrice = markPrice,
    pricePrecision = pricePrecision,
    amountPrecision = amountPrecision,
    buyList = buyList.map(OrderBookListItemApiModel::toDomainModel),
    sellList = sellList.map(OrderBookListItemApiModel::toDomainModel)
)

/**
 * BigDecimal(String) throws NumberFormatException if either text is not a number.
 */
fun OrderBookListItemApiModel.toDomainModel() = OrderBookListItemDomainModel(
    price = BigDecimal(price),
    amount = BigDecimal(amount)
)

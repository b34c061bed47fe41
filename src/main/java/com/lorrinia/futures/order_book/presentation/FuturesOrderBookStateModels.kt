/*
 * Turns an order book domain row into a list row state, adding the user-order flag and amount
 * percentage that the caller computes.
 */
package com.lorrinia.futures.order_book.presentation

import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel

internal fun OrderBookListItemDomainModel.toStateModel(
    isUserOrder: Boolean,
    amountPercentage: Int
) = FuturesOrderBookListItemStateModel(
    price = price,
    amount = amount,
    isUserOrder = isUserOrder,
    amountPercentage = amountPercentage
)

/*
 * Maps a domain order book row to a display row by copying price and amount, while the caller
 * decides whether it is the user's own order.
 */
package com.lorrinia.market.order_book.presentation

import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel

fun OrderBookListItemDomainModel.toStateModel(isUserOrder: Boolean): TradeOrderBookListItemStateModel {
    return TradeOrderBookListItemStateModel(
        price = this.price,
        amount = this.amount,
        isUserOrder = isUserOrder,
    )
}

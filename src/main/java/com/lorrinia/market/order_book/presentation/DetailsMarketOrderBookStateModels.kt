/*
 * Maps an order book domain row to its details-screen state, copying price and amount and taking
 * the user-order flag and amount percentage as arguments.
 */
package com.lorrinia.market.order_book.presentation

import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel

fun OrderBookListItemDomainModel.toStateModel(
    isUserOrder: Boolean, amountPercentage: Int,
): DetailsMarketOrderBookListItemStateModel {
    return DetailsMarketOrderBookListItemStateModel(
        price = this.price,
        amount = this.amount,
        amountPercentage = amountPercentage,
        isUserOrder = isUserOrder,
    )
}

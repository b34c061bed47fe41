/*
 * One order book row for display, with price, amount and an own-order flag; LOADING is a
 * zero-valued placeholder row that fills the loading list.
 */
package com.lorrinia.market.order_book.presentation

import java.math.BigDecimal

data class TradeOrderBookListItemStateModel(
    val price: BigDecimal,
    val amount: BigDecimal,
    val isUserOrder: Boolean,
) {
    companion object {
        val LOADING = TradeOrderBookListItemStateModel(
            price = BigDecimal.ZERO,
            amount = BigDecimal.ZERO,
            isUserOrder = false,
        )
    }
}

/*
 * Holds one order book row as the adapter shows it, with amountPercentage driving its depth bar.
 * LOADING is a zeroed placeholder that is not a user order.
 */
package com.lorrinia.futures.order_book.presentation

import java.math.BigDecimal

data class FuturesOrderBookListItemStateModel(
    val price: BigDecimal,
    val amount: BigDecimal,
    val isUserOrder: Boolean,
    val amountPercentage: Int,
) {

    companion object {
        val LOADING = FuturesOrderBookListItemStateModel(
            price = BigDecimal.ZERO,
            amount = BigDecimal.ZERO,
            isUserOrder = false,
            amountPercentage = 0
        )
    }
}

/*
 * Holds one order-book row, and data-class equality over all four fields drives the adapter's
 * diffing.
 */
package com.lorrinia.market.order_book.presentation

import java.math.BigDecimal

data class DetailsMarketOrderBookListItemStateModel(
    val price: BigDecimal,
    val amount: BigDecimal,
    val isUserOrder: Boolean,
    val amountPercentage: Int
) {
    companion object {
        /**
         * Placeholder row with zero price, amount and percentage.
         */
        val LOADING = DetailsMarketOrderBookListItemStateModel(
            price = BigDecimal.ZERO,
            amount = BigDecimal.ZERO,
            isUserOrder = false,
            amountPercentage = 0
        )
    }
}

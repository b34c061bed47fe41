/*
 * Maps each item to its running share of the list's total amount, as a whole percent.
 */
package com.lorrinia.extfunctions.order_book.domain

import java.math.BigDecimal
import java.math.MathContext
import javax.inject.Inject

internal class GetOrderBookListWithAmountPercentageUseCase @Inject constructor() {
    operator fun invoke(orderBookList: List<OrderBookListItemDomainModel>): Map<OrderBookListItemDomainModel, Int> {
        val totalAmount = orderBookList.sumOf { it.amount }
        var baseAmount = BigDecimal.ZERO
        if (totalAmount <= baseAmount)
            return emptyMap()
        return orderBookList.associateWith {
            // Amounts 1, 1 and 2 give 25, 50 and 100, and toInt drops any fraction.
            baseAmount = baseAmount.add(it.amount)
            (baseAmount.divide(totalAmount, MathContext.DECIMAL128) * BigDecimal(100)).toInt()
        }
    }
}

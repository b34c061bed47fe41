/*
 * Gives each row its cumulative share of the list's total amount as a whole percentage, taken in
 * list order.
 */
package com.lorrinia.market.order_book.domain

import java.math.BigDecimal
import java.math.MathContext
import javax.inject.Inject

class GetOrderBookListWithAmountPercentageUseCase @Inject constructor() {

    operator fun invoke(
        orderBookList: List<OrderBookListItemDomainModel>
    ): Map<OrderBookListItemDomainModel, Int> {
        val totalAmount = orderBookList.fold(BigDecimal(0)) { acc, item ->
            acc.add(item.amount)
        }
        var accumulatedSum: BigDecimal = BigDecimal.ZERO
        // A zero or negative total yields an empty map and avoids division by zero.
        if (totalAmount <= BigDecimal.ZERO) {
            return emptyMap()
        }
        // toInt truncates, so amounts 1, 1, 1 give 33, 66 and 100; identical rows share one key,
        // and the last one wins.
        return orderBookList.associateWith { orderBookItem ->
            accumulatedSum = accumulatedSum.add(orderBookItem.amount)
            accumulatedSum.divide(totalAmount, MathContext.DECIMAL128)
                .multiply(BigDecimal(100)).toInt()
        }
    }
}

/*
 * Snaps each order book price onto an aggregation step and merges the levels that land on the same
 * price. Each price is divided by the step, rounded by a NumberFormat to a fixed count of fraction
 * digits, multiplied back, and then grouped with the amounts summed; invoke only delegates to the
 * private routine.
 */
package com.lorrinia.extfunctions.order_book.domain

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.SideType
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

internal class AggregateAmountsUseCase @Inject constructor() {
    private fun aggregateAmounts(
        orderBookItems: List<OrderBookListItemDomainModel>,
        aggregationOrder: BigDecimal,
        sideType: SideType
    ): List<OrderBookListItemDomainModel> {
        val precision = with(ExtensionFunction) { aggregationOrder.decimalDigitsCount() }

        // The US locale and disabled grouping keep the formatted text parseable by BigDecimal, so
        // it reads 1234.5 rather than 1,234.5.
        val formatter = (NumberFormat.getNumberInstance(Locale.US)).apply {
            isGroupingUsed = false
            maximumFractionDigits = precision
            minimumFractionDigits = precision
        }

        var newAggregationOrder: BigDecimal = aggregationOrder
        if (precision != 0) {
            // Fractional steps are rounded by the formatter's digit count alone
            newAggregationOrder = BigDecimal.ONE
        }

        // Sell levels round up and all other sides round down. With step 10, price 1234.5 divides
        // to 123.45, which gives 124 and then 1240 for SELL, or 123 and then 1230 for BUY.
        formatter.roundingMode = if (sideType == SideType.SELL) RoundingMode.CEILING else RoundingMode.FLOOR

        val newOrderBookList = ArrayList<OrderBookListItemDomainModel>(orderBookItems.size)

        orderBookItems.forEach { orderBookItem ->
            val roundedPrice = BigDecimal(formatter.format(orderBookItem.price.divide(newAggregationOrder, MathContext.DECIMAL128))).multiply(newAggregationOrder)
            val newItem = orderBookItem.copy(price = roundedPrice)
            newOrderBookList.add(newItem)
        }

        // groupBy keeps first-seen order. Each merged level keeps its first item's fields with the
        // summed amount.
        return newOrderBookList.groupBy { it.price }
            .map { (_, value) -> value.first().copy(amount = value.sumOf { it.amount }) }
    }

    operator fun invoke(
        orderBookItems: List<OrderBookListItemDomainModel>,
        aggregationOrder: BigDecimal,
        sideType: SideType
    ): List<OrderBookListItemDomainModel> {
        return aggregateAmounts(orderBookItems, aggregationOrder, sideType)
    }
}

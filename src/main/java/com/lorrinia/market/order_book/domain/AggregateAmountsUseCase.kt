/*
 * Merges order book rows into price levels on a grid set by the aggregation step, rounding sell
 * prices up and buy prices down. Each price is divided by a multiplier, formatted with a fixed
 * number of fraction digits under the side's rounding mode, parsed back and multiplied again. Rows
 * that land on the same level are then merged, and their amounts are summed.
 */
package com.lorrinia.market.order_book.domain

import com.lorrinia.extfunctions.ExtensionFunction.decimalDigitsCount
import com.lorrinia.market_tmp.domain.entities.SideType
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class AggregateAmountsUseCase @Inject constructor() {

    private fun List<OrderBookListItemDomainModel>.aggregateAmounts(
        aggregationOrder: BigDecimal,
        sideType: SideType,
    ): List<OrderBookListItemDomainModel> {
        val decimalDigits = aggregationOrder.decimalDigitsCount()
        val numberFormatter = NumberFormat.getNumberInstance(Locale.US)
        numberFormatter.isGroupingUsed = false
        numberFormatter.maximumFractionDigits = decimalDigits
        numberFormatter.minimumFractionDigits = decimalDigits
        // When decimalDigitsCount gives 0 for a step of 10, a sell price of 123 becomes 12.3,
        // rounds up to "13" and comes back as 130; a buy price rounds down to 120. Otherwise the
        // multiplier is 1, and rounding happens only through the fraction digits.
        val multiplyValue = if (decimalDigits == 0) {
            aggregationOrder
        } else {
            BigDecimal.ONE
        }
        // Sell prices are rounded up and buy prices down to the aggregation step
        if (sideType == SideType.SELL) {
            numberFormatter.roundingMode = RoundingMode.CEILING
        } else {
            numberFormatter.roundingMode = RoundingMode.FLOOR
        }
        val newList = ArrayList<OrderBookListItemDomainModel>(size)
        for (orderBookItem in this) {
            // The US locale with grouping off keeps the output parseable by BigDecimal, with a dot
            // separator and no thousands commas.
            val priceFormatted = numberFormatter.format(
                orderBookItem.price.divide(
                    multiplyValue,
                    MathContext.DECIMAL128
                )
            )
            val newPrice = BigDecimal(priceFormatted).multiply(
                multiplyValue
            )
            newList.add(orderBookItem.copy(price = newPrice))
        }
        // The map keeps levels in first-seen order, and each level keeps its first row with the
        // summed amount.
        return newList.groupByTo(mutableMapOf()) {
            it.price
        }.map {
            val totalAmount = it.value.fold(BigDecimal(0)) { acc, element ->
                acc.add(element.amount)
            }
            it.value.first().copy(amount = totalAmount)
        }
    }

    operator fun invoke(
        orderBookItems: List<OrderBookListItemDomainModel>,
        aggregationOrder: BigDecimal,
        sideType: SideType
    ): List<OrderBookListItemDomainModel> {
        return orderBookItems.aggregateAmounts(aggregationOrder = aggregationOrder, sideType = sideType)
    }

}

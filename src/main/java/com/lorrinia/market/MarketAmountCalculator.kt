/*
 * Estimates the base amount a market order of a given total price buys by walking order book
 * levels in list order, taking each full level while the remaining budget covers amount times
 * price. The first level it cannot cover is filled partially; if all levels are covered, every
 * level's amount is summed.
 */
package com.lorrinia.market

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import java.math.BigDecimal
import java.math.RoundingMode

class MarketAmountCalculator(
    private val totalPrice: BigDecimal,
    private val orderBooks: List<OrderBookListItemDomainModel>,
    private val sideType: SideType,
    private val marketPairDetails: MarketPairDetails,
) : CalculateOrderValue {
    private fun calculateAmountForMarketOrder(
        totalPrice: BigDecimal,
        orderBooks: List<OrderBookListItemDomainModel>,
        sideType: SideType,
        marketPairDetails: MarketPairDetails
    ): BigDecimal {
        var remainingTotalPrice: BigDecimal = totalPrice
        var finalAmount: BigDecimal = BigDecimal.ZERO
        // Walk the order book levels until the total price is used up; the last level may be filled partially
        for (orderBook in orderBooks) {
            val orderBookTotalPrice = orderBook.amount.multiply(orderBook.price)
            if (remainingTotalPrice < orderBookTotalPrice) {
                // Divides with one digit beyond the pair's precision (or scale 8), rounding up for
                // BUY and down otherwise; remaining 50 at price 20 with precision 2 gives 2.500.
                val amount = remainingTotalPrice.divide(
                    orderBook.price,
                    marketPairDetails.amountPrecision?.plus(1) ?: 8,
                    if (sideType == SideType.BUY) RoundingMode.UP else RoundingMode.DOWN
                )
                finalAmount = finalAmount.plus(amount)
                break
            } else {
                remainingTotalPrice = remainingTotalPrice.minus(orderBookTotalPrice)
                finalAmount = finalAmount.plus(orderBook.amount)
            }
            // A budget spent exactly stops the walk here instead of visiting further levels.
            if (remainingTotalPrice.compareTo(BigDecimal.ZERO) == 0) {
                break
            }
        }
        // Truncates to the pair's precision, default 8: 2.345 at precision 2 becomes 2.34.
        val resultingAmount =
            finalAmount.setScale(marketPairDetails.amountPrecision ?: 8, RoundingMode.DOWN)
        return resultingAmount
    }

    override fun calculate() = calculateAmountForMarketOrder(totalPrice,orderBooks,sideType,marketPairDetails)

}

package com.lorrinia.market

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName

import java.math.BigDecimal
import java.math.RoundingMode

class MarketTotalPriceCalculator(
    private val amountOrder: BigDecimal,
    private val totalOrderBook: List<OrderBookListItemDomainModel>,
    private val minPrice: Double?,
    private val balance: StateModelOfBalanceByName,
    private val marketPairDetails: MarketPairDetails,
    private val sideType: SideType
) : CalculateOrderValue {
    /**
     * calculating Total Price By Amount and Order Book List.
     */
    private fun calculateTotalPrice(
        amountOrder: BigDecimal,
        totalOrderBook: List<OrderBookListItemDomainModel>
    ): BigDecimal {
        // An empty book gives zero without rounding or the buy-side minimum and balance cap.
        if (totalOrderBook.isEmpty()) {
            return BigDecimal.ZERO
        }
        var totalPrice: BigDecimal = BigDecimal.ZERO
        var amount: BigDecimal
        var price: BigDecimal
        var levelCount: BigDecimal = BigDecimal.ZERO
        var priceSum: BigDecimal = BigDecimal.ZERO
        var calculatingAmount: BigDecimal = amountOrder
        // Levels are consumed in list order, so the caller's ordering decides which prices fill
        // first; e.g. amount 3 over levels (2 at 10, 5 at 11) gives 2*10 + 1*11 = 31.
        for (order: OrderBookListItemDomainModel in totalOrderBook) {
            amount = order.amount
            price = order.price
            priceSum = priceSum.add(price)
            levelCount = levelCount.add(BigDecimal.ONE)
            if (calculatingAmount >= amount) {
                calculatingAmount = calculatingAmount.subtract(amount)
                totalPrice = totalPrice.add(amount.multiply(price))
            } else if (calculatingAmount < amount) {
                totalPrice = totalPrice.add(calculatingAmount.multiply(price))
                return roundCalculatedTotalPriceToMinimumPrice(
                    totalPrice,
                    marketPairDetails
                )
            }
        }
        // Reached when the book holds less than amountOrder; the total covers only the listed
        // depth.
        return roundCalculatedTotalPriceToMinimumPrice(
            totalPrice,
            marketPairDetails
        )
    }

    /**
     * Rounds the total price down to the pair's price precision; on the buy side it is raised
     * until it reaches the minimum price and capped at the base currency balance.
     * **/
    private fun roundCalculatedTotalPriceToMinimumPrice(
        totalPrice: BigDecimal,
        marketPairDetails: MarketPairDetails
    ): BigDecimal {
        // Rounding is toward zero at pricePrecision, or 2 places when it is null, and the value
        // then passes through Double, which can add binary error before it is parsed back.
        var roundCalculatedTotalPrice: Double =
            totalPrice.setScale(
                marketPairDetails.pricePrecision ?: 2,
                RoundingMode.DOWN
            ).toDouble()
        if (sideType == SideType.BUY) {
            if (roundCalculatedTotalPrice >= (minPrice ?: 1.0)) {
                // The result never exceeds baseCurrencyBalance, even when that pushes it back
                // under minPrice.
                return BigDecimal(roundCalculatedTotalPrice.toString()).min(
                    BigDecimal(balance.baseCurrencyBalance.toString())
                ).setScale(
                        marketPairDetails.pricePrecision ?: 2,
                        RoundingMode.DOWN
                    )
            }
            // Each pass multiplies the value by 1.1, so a rounded total of zero or below is left
            // as it is; e.g. 0.5 rises to 0.55,
            // 0.605, ... and passes 1.0 after eight steps.
            while (roundCalculatedTotalPrice > 0.0 && roundCalculatedTotalPrice < (minPrice ?: 1.0)) {
                //add 10 percent of roundCalculatedTotalPrice to roundCalculatedTotalPrice
                // each time until price will pass minPrice
                roundCalculatedTotalPrice = roundCalculatedTotalPrice.plus(
                    roundCalculatedTotalPrice.times(
                        0.1
                    )
                )
            }
            return BigDecimal(roundCalculatedTotalPrice.toString()).min(
                BigDecimal(balance.baseCurrencyBalance.toString())
            ).setScale(
                marketPairDetails.pricePrecision ?: 2,
                RoundingMode.DOWN
            )
        } else return BigDecimal(roundCalculatedTotalPrice.toString())
    }

    override fun calculate(): BigDecimal {
        // Uses equals, which compares scale too, so 0.00 is not treated as zero here and goes
        // through the book walk.
        return if (amountOrder == BigDecimal.ZERO) BigDecimal.ZERO
        else calculateTotalPrice(amountOrder, totalOrderBook)
    }
}

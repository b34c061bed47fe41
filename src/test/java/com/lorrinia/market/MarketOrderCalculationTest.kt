/*
 * Checks how the market-order form prices an order from the order book with
 * MarketTotalPriceCalculator, and checks the plain totals and averages from calcForTotalMarketBuy
 * and calcForTotalMarketSell. Every case uses the same two ask levels and the same pair details,
 * and varies only amount, side, balance and minimum order.
 */
package com.lorrinia.market

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.market_tmp.model.StateModelOfBalanceByName
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The market order form's total: the order book walked level by level, rounded to the pair, a buy held to the balance. */
class MarketOrderCalculationTest {

    private fun level(price: String, amount: String) = OrderBookListItemDomainModel(BigDecimal(price), BigDecimal(amount))
    /**
     * Two levels holding 7 in all. Filling both costs 2×10 + 5×11 = 75, the cap seen when ordering
     * 100.
     */
    private val asks = listOf(level("10", "2"), level("11", "5"))
    /**
     * The 2 is the pair's price places, the ones totals are rounded to.
     */
    private val pair = MarketPairDetails("USDT" to "BTC", 2, 6)

    /**
     * The balance is passed as baseCurrencyBalance, and minPrice defaults to 1.0.
     */
    private fun total(amount: String, side: SideType, balance: Double, minPrice: Double? = 1.0) =
        MarketTotalPriceCalculator(BigDecimal(amount), asks, minPrice, StateModelOfBalanceByName(baseCurrencyBalance = balance), pair, side).calculate()

    @Test
    fun totalWalksTheBookAndABuyStopsAtTheBalance() {
        // 3 over (2 at 10, 5 at 11) costs 2*10 + 1*11.
        assertEquals(BigDecimal("31.00"), total("3", SideType.BUY, 1000.0))
        // A zero balance does not cap a sell. compareTo is used because the sell total's scale is
        // not checked.
        assertEquals(0, BigDecimal("31").compareTo(total("3", SideType.SELL, 0.0)))
        // A buy never asks more than the quote balance; a sell is not held to it.
        assertEquals(BigDecimal("25.00"), total("3", SideType.BUY, 25.0))
        // More than the book holds costs only the listed depth.
        assertEquals(BigDecimal("75.00"), total("100", SideType.BUY, 1000.0))
        // Zero in gives BigDecimal.ZERO exactly, with scale included.
        assertEquals(BigDecimal.ZERO, total("0", SideType.BUY, 1000.0))
    }

    @Test
    fun aSmallBuyIsRaisedToTheMinimumOrder() {
        // 0.05 at 10 costs 0.5; below the minimum of 1 it is raised by tenths (0.55, 0.605 ...) until it passes.
        val raised = total("0.05", SideType.BUY, 1000.0, minPrice = 1.0)
        // 0.5 grows by a tenth at each step: 0.5 × 1.1⁸ ≈ 1.0718 is the first value at or above 1,
        // and it rounds to 1.07.
        assertEquals(0, BigDecimal("1.07").compareTo(raised))
    }

    /**
     * A zero total stays zero however often it is raised by a tenth, so the timeout fails the test
     * if raising never ends.
     */
    @Test(timeout = 10_000)
    fun aBuyWhoseTotalRoundsToZeroEndsAtZero() {
        // 0.0001 at 10 costs 0.001, which is 0.00 at the pair's two places.
        assertEquals(0, BigDecimal.ZERO.compareTo(total("0.0001", SideType.BUY, 1000.0)))
    }

    @Test
    fun averagePriceIsThePlainMeanOfTheLevelsReached() {
        assertEquals(0, BigDecimal("31").compareTo(calcForTotalMarketBuy(BigDecimal("3"), asks)))
        // The mean of 10 and 11 with equal weight, not the amount-weighted 31/3 ≈ 10.33.
        assertEquals(0, BigDecimal("10.5").compareTo(calcForTotalMarketBuy(BigDecimal("3"), asks, isAverage = true)))
        // Selling 1 reaches only the first level, so the average is that level's price.
        assertEquals(0, BigDecimal("10").compareTo(calcForTotalMarketSell(BigDecimal("1"), asks, isAverage = true)))
    }
}

/*
 * Estimates the average fill price of a market order by walking the order book lists held in this
 * singleton. calculateMarketUnitPrice returns early for other order types. It runs the total-price
 * walk when that input is focused and the amount walk otherwise, then publishes the result, or
 * null, to marketUnitPriceStateFlow. A BUY walks the sell book from the lowest price, and a SELL
 * walks the buy book from the highest.
 */
package com.lorrinia.futures.trade.domain.use_case

import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.futures.trade.core.isZeroOrNull
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import com.lorrinia.futures.trade.presentation.FuturesTradeState
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class FuturesTradeUnitPriceUseCase @Inject constructor() {

    /**
     * Callers assign both books before calculating, and each calculation reads whatever lists are
     * set at that moment.
     */
    var buyOrderBook: List<OrderBookListItemDomainModel> = emptyList()
    var sellOrderBook: List<OrderBookListItemDomainModel> = emptyList()

    private val _marketUnitPriceStateFlow = MutableStateFlow<BigDecimal?>(null)
    val marketUnitPriceStateFlow: StateFlow<BigDecimal?> = _marketUnitPriceStateFlow.asStateFlow()

    private fun calculateUnitPriceByAmount(
        current: FuturesTradeState
    ): BigDecimal? {
        val inputValue = current.amountInputState.value ?: return null
        // An empty, non-numeric or non-positive amount yields null.
        var remainingVolume = inputValue.toBigDecimalOrNull() ?: return null
        if (remainingVolume <= BigDecimal.ZERO) return null

        var totalCost = BigDecimal.ZERO
        var totalFilled = BigDecimal.ZERO

        val matchingOrders = when (current.orderSide) {
            FuturesTradeOrderSide.BUY -> sellOrderBook.sortedBy { it.price }
            FuturesTradeOrderSide.SELL -> buyOrderBook.sortedByDescending { it.price }
        }

        for (order in matchingOrders) {
            if (remainingVolume <= BigDecimal.ZERO) break
            // For amount 3 against levels (100, 2) and (101, 5), the walk fills 2 at 100 and 1 at
            // 101, so 301 / 3 gives 100.333… at scale 20.
            val fillQuantity = order.amount.min(remainingVolume)
            totalCost += fillQuantity * order.price
            totalFilled += fillQuantity
            remainingVolume -= fillQuantity
        }

        if (totalFilled.isZeroOrNull()) return null
        // If the book cannot fill the whole amount, the result is null rather than a partial
        // average.
        if (remainingVolume > BigDecimal.ZERO) { return null }

        return totalCost.divide(totalFilled, 20, RoundingMode.HALF_UP)
    }

    private fun calculateUnitPriceByTotalPrice(
        current: FuturesTradeState
    ): BigDecimal? {
        val inputValue = current.totalPriceInputState.value ?: return null
        var remainingCost = inputValue.toBigDecimalOrNull() ?: return null
        if (remainingCost <= BigDecimal.ZERO) return null

        var totalCost = BigDecimal.ZERO
        var totalFilled = BigDecimal.ZERO

        val matchingOrders = when (current.orderSide) {
            FuturesTradeOrderSide.BUY -> sellOrderBook.sortedBy { it.price }
            FuturesTradeOrderSide.SELL -> buyOrderBook.sortedByDescending { it.price }
        }

        for (order in matchingOrders) {
            if (remainingCost <= BigDecimal.ZERO) break
            val costAtPrice = order.price * order.amount
            // A level that costs no more than the remaining budget is taken in full.
            if (remainingCost >= costAtPrice) {
                totalCost += costAtPrice
                totalFilled += order.amount
                remainingCost -= costAtPrice
            } else {
                // The remaining budget buys a partial quantity: 50 left at price 100 gives 0.5.
                val partialQty = remainingCost.divide(order.price, 20, RoundingMode.HALF_UP)
                totalCost += remainingCost
                totalFilled += partialQty
                remainingCost = BigDecimal.ZERO
            }
        }

        if (totalFilled.isZeroOrNull()) return null
        // Unlike the amount walk, a budget the book cannot fully absorb still returns the average
        // of what was filled.
        return totalCost.divide(totalFilled, 20, RoundingMode.HALF_UP)
    }

    fun calculateMarketUnitPrice(
        current: FuturesTradeState,
    ) {
        // Non-market order types return here and leave the previously published price in place.
        if (current.orderType != FuturesTradeOrderType.MARKET) return

        val result = if (current.totalPriceInputState.isFocused)
            calculateUnitPriceByTotalPrice(current)
        else
            calculateUnitPriceByAmount(current)

        // Null is published when the input is invalid or nothing could be filled.
        _marketUnitPriceStateFlow.update { result }
    }
}

/*
 * Reports whether the user has an active order at this order book row's price, in the named market
 * and on the given side.
 */
package com.lorrinia.futures.order_book.domain

import com.lorrinia.extfunctions.order_book.domain.OrderBookListItemDomainModel
import com.lorrinia.futures.position.domain.model.activeorder.FuturesActiveOrderItem
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import javax.inject.Inject

class FuturesIsUserOrderUseCase @Inject constructor() {
    operator fun invoke(
        orderBookListItemDomainModel: OrderBookListItemDomainModel,
        currentUserOrders: List<FuturesActiveOrderItem>?,
        marketName: String?,
        sideType: FuturesTradeOrderSide
    ): Boolean {
        currentUserOrders?.let { currentUserOrders ->
            if (currentUserOrders.isNotEmpty()) {
                currentUserOrders.forEach { orderItem ->
                    orderItem.price?.let { price ->
                        val priceValue = price.toBigDecimalOrNull()
                        priceValue?.let {
                            // compareTo ignores scale, so "1.50" matches 1.5; an order with a null
                            // or unparseable price is skipped.
                            if (priceValue.compareTo(orderBookListItemDomainModel.price) == 0
                                && orderItem.getMarketSymbol() == marketName
                                && orderItem.orderSide == sideType
                            ) return true
                        }
                    }
                }
            }

        }
        // A null or empty order list, or no matching order, gives false.
        return false

    }
}

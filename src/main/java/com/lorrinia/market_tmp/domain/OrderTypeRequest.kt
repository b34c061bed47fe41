/*
 * Defines the four kinds of order a user can place and converts each one into a request model. A
 * caller builds one OrderTypeRequest subtype and then calls its matching extension function. Each
 * converter sets the OrderType id for its kind, turns amounts and prices into strings, and passes
 * marketId and marketType.id through unchanged. Limit and Market produce their own request
 * classes, while Oco and StopLimit both produce Order.
 */
package com.lorrinia.market_tmp.domain

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import java.math.BigDecimal
import com.lorrinia.market_tmp.domain.entities.Order
import com.lorrinia.market_tmp.domain.entities.reqmodel.OrderReqLimit
import com.lorrinia.market_tmp.domain.entities.reqmodel.OrderReqMarket
import com.lorrinia.market_tmp.model.OrderType

/**
 * Limit and StopLimit hold amount as a Double, while Market and Oco use BigDecimal. Only Oco has
 * no borrowAmount.
 */
sealed class OrderTypeRequest {
    data class Limit(
        val amount: Double,
        val price: Double,
        val unitPrice: Double,
        val sideType: SideType,
        val borrowAmount: BigDecimal?,
        val marketId: Long,
        val marketType: MarketType
    ) : OrderTypeRequest()

    data class Market(
        val amount: BigDecimal,
        val sideType: SideType,
        val borrowAmount: BigDecimal?,
        val marketId: Long,
        val marketType: MarketType
    ) : OrderTypeRequest()

    data class Oco(
        val amount: BigDecimal,
        val stopPrice: BigDecimal,
        val price: BigDecimal,
        val targetPrice: BigDecimal,
        val sideType: SideType,
        val marketId: Long,
        val marketType: MarketType
    ) : OrderTypeRequest()

    data class StopLimit(
        val amount: Double,
        val price: BigDecimal,
        val stopPrice: BigDecimal,
        val sideType: SideType,
        val borrowAmount: BigDecimal?,
        val marketId: Long,
        val marketType: MarketType
    ) : OrderTypeRequest()
}

/**
 * The DTO price comes from unitPrice, so the price field is not sent. Double.toString can give
 * exponent form, so an amount of 0.00001 becomes "1.0E-5". Kotlin's toString on a null
 * borrowAmount yields the text "null".
 */
fun OrderTypeRequest.Limit.limitToLimitDto(): OrderReqLimit {
    return OrderReqLimit(
        amount = amount.toString(),
        marketId = this.marketId,
        orderTypeId = OrderType.LIMIT.typeId,
        price = unitPrice.toString(),
        sideId = sideType.sideId.toString(),
        marketTypeId = this.marketType.id,
        borrowAmount = borrowAmount.toString()
    )
}

/**
 * Market orders carry no price. The amount is sent exactly as BigDecimal.toString renders it.
 */
fun OrderTypeRequest.Market.toMarketDto(): OrderReqMarket {
    return OrderReqMarket(
        amount = amount.toString(),
        marketId = this.marketId,
        orderTypeId = OrderType.MARKET.typeId,
        sideId = sideType.sideId.toString(),
        marketTypeId = this.marketType.id,
        borrowAmount = borrowAmount.toString()
    )
}

/**
 * targetPrice fills limitPrice and price fills stopLimitPrice. No borrow amount is passed.
 */
fun OrderTypeRequest.Oco.toOcODto(): Order {
    return Order(
        amount = amount.toString(),
        marketId = this.marketId,
        orderTypeId = OrderType.OCO.typeId,
        sideId = sideType.sideId.toString(),
        stopPrice = this.stopPrice.toString(),
        limitPrice = this.targetPrice.toString(),
        stopLimitPrice = price.toString(),
        marketTypeId = this.marketType.id
    )
}

/**
 * Both the limit price and the trigger stopPrice are sent. A null borrowAmount becomes "null", as
 * in the Limit and Market converters.
 */
fun OrderTypeRequest.StopLimit.toStopLimitDto(): Order {
    return Order(
        amount = amount.toString(),
        marketId = this.marketId,
        orderTypeId = OrderType.STOP_LIMIT.typeId,
        price = price.toString(),
        sideId = sideType.sideId.toString(),
        stopPrice = this.stopPrice.toString(),
        borrowAmount = this.borrowAmount.toString(),
        marketTypeId = this.marketType.id
    )
}

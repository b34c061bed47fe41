package com.lorrinia.market_tmp.domain

import com.lorrinia.designsystem.MarketType
import com.lorrinia.extfunctions.SideType
import java.math.BigDecimal

/**
 * Sealed, so every request kind is declared here; a when over a request needs no else branch, and
 * adding a kind stops each such when from compiling until it is handled.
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

    /**
     * Oco is the only request type with no borrowAmount.
     */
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

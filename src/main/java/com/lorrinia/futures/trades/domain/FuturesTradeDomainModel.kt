/*
 * Holds one futures trade with exact decimal price and amount, its side, and a creation string
 * that defaults to empty.
 */
package com.lorrinia.futures.trades.domain

import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import java.math.BigDecimal

data class FuturesTradeDomainModel(
    val price: BigDecimal,
    val amount: BigDecimal,
    val orderSide: FuturesTradeOrderSide,
    val created: String=""
)

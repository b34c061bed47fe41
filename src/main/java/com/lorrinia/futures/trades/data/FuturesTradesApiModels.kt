/*
 * Converts a parsed REST trade into the domain model, turning price and amount text into
 * BigDecimal.
 */
package com.lorrinia.futures.trades.data

import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trades.domain.FuturesTradeDomainModel

/**
 * A null price or amount throws NullPointerException, and non-numeric text throws
 * NumberFormatException.
 */
internal fun FuturesTradeApiModel.toDomainModel(): FuturesTradeDomainModel =
    FuturesTradeDomainModel(
        price = price!!.toBigDecimal(),
        amount = amount!!.toBigDecimal(),
        orderSide = when (sideName) {
            // Any side other than Buy, including a null one, becomes SELL.
            FuturesTradeSideNameApiModel.Buy -> FuturesTradeOrderSide.BUY
            else -> FuturesTradeOrderSide.SELL
        },
        created = created ?: "",
    )

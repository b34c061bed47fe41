/*
 * Turns one trade received over the socket into the domain model by parsing price and amount as
 * BigDecimal and mapping its side to BUY or SELL.
 */
package com.lorrinia.futures.trades.data

import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trades.domain.FuturesTradeDomainModel
import java.math.BigDecimal

/**
 * Throws if price or amount is null or is not a valid decimal. Any side other than Buy, including
 * null, becomes SELL, and a null created becomes an empty string.
 */
fun FuturesTradeSocketModel.toDomainModel(): FuturesTradeDomainModel {
    return FuturesTradeDomainModel(
        price = BigDecimal(price!!),
        amount = BigDecimal(amount!!),
        orderSide = if (sideName== FuturesTradeSideNameSocketModel.Buy) FuturesTradeOrderSide.BUY else FuturesTradeOrderSide.SELL,
        created = created?:""
    )
}

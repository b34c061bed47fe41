/*
 * Converts an open easy-margin wallet position into an EasyMarginShare flagged as not history,
 * using the live PnL percentage, current price and open time.
 */
package com.lorrinia.history.domain.model

import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.wallet.EasyMarginShare
import java.math.BigDecimal

fun EasyMarginWallet.toEasyMarginShare(): EasyMarginShare {
    // A null pairSymbol gives two empty strings; otherwise the first two underscore-separated
    // parts become base and quote, as in the history mapping.
    val (baseAsset, quoteAsset) = pairSymbol?.split("_")?.let {
        Pair(it[0], it[1])
    } ?: Pair("", "")

    return EasyMarginShare(
        id = id ?: 0L,
        pairSymbol = Pair(baseAsset, quoteAsset),
        pnlPercent = currentPnlPercentage?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        leverage = leverage?.toFloatOrNull() ?: 0f,
        entryPrice = averageEntryPrice,
        currentPrice = currentPrice,
        side = if (isLong == true) PnlPositionType.LONG else PnlPositionType.SHORT,
        date = openTime,
        isHistory = false
    )
}

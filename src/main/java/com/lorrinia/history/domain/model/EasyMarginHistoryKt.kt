/*
 * Converts a closed easy-margin history record into an EasyMarginShare flagged as history, with
 * missing id, PnL percentage and leverage defaulting to zero.
 */
package com.lorrinia.history.domain.model

import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.wallet.EasyMarginShare
import java.math.BigDecimal

fun EasyMarginHistory.toEasyMarginShare(): EasyMarginShare {
    // A null pairSymbol gives two empty strings; otherwise the first two underscore-separated
    // parts become base and quote, so "BTC_USDT" yields ("BTC", "USDT").
    val (baseAsset, quoteAsset) = pairSymbol?.split("_")?.let {
        Pair(it[0], it[1])
    } ?: Pair("", "")

    return EasyMarginShare(
        id = id ?: 0L,
        pairSymbol = Pair(baseAsset, quoteAsset),
        pnlPercent = closingPnlPercentage?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        leverage = leverage?.toFloatOrNull() ?: 0f,
        entryPrice = averageEntryPrice,
        currentPrice = aveClosePrice,
        side = if (isLong == true) PnlPositionType.LONG else PnlPositionType.SHORT,
        date = closeDate,
        isHistory = true
    )
}

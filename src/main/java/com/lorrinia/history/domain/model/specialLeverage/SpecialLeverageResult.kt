package com.lorrinia.history.domain.model.specialLeverage

import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.data.dto.specialleveragedto.OpenOrder
import com.lorrinia.history.wallet.EasyMarginShare
import java.math.BigDecimal

fun SpecialLeverageResult.toEasyMarginShare(): EasyMarginShare {
    val id = this.id
    // Splits a market such as "BTC_USDT" into base and quote; a missing market or a missing part
    // becomes an empty string.
    val (base, quote) = this.market?.split("_")?.let { parts ->
        (parts.getOrNull(0) ?: "") to (parts.getOrNull(1) ?: "")
    } ?: ("" to "")

    // An unparsable or absent percentage becomes zero rather than failing.
    val pnlPercentage = this.pnlPercentage?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val leverage = this.leverage?.toFloatOrNull() ?: 0f

    val openPrice = this.entryPrice
    val currentPrice = this.currentPrice

    val openOrder = this.openOrder
    val startTime = openOrder?.created

    // Only side 1 maps to LONG; any other side, or no open order, yields SHORT.
    val positionType = if (openOrder?.side == 1) PnlPositionType.LONG else PnlPositionType.SHORT

    return EasyMarginShare(
        id = id,
        marketName = base  to quote,
        pnlPercentage = pnlPercentage,
        leverage = leverage,
        openPrice = openPrice,
        currentPrice = currentPrice,
        positionType = positionType,
        startTime = startTime,
        false
    )
}

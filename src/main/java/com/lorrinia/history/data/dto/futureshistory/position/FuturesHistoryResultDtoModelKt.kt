/*
 * Maps a futures position DTO to the domain FuturesHistoryResult. Most fields are copied as they
 * are, and nested currency and close-reason models are converted. The position type and a realized
 * PnL percentage are derived from the entry and exit prices. getPnlPercent does that arithmetic in
 * BigDecimal and falls back to zero when a price is missing.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.history.data.dto.pnl.PnlPositionType
import com.lorrinia.history.domain.futureshistory.FuturesHistoryResult
import java.math.BigDecimal
import java.math.RoundingMode

fun FuturesHistoryResultDtoModel.toDomain(): FuturesHistoryResult {
    // A null or false isLong gives SHORT. precision stays null unless marketRules, its price and
    // precision are all present. Price strings that fail to parse become null, which yields a zero
    // percent.
    return FuturesHistoryResult(
        amount = amount,
        reducedAmount = reducedAmount,
        commission = totalCommissionPaid,
        avgExitPrice = avgExitPrice,
        avgEntryPrice = usdtAverageEntryPrice,
        breakEvenPrice = breakEvenPrice,
        closePrice = closePrice,
        closeReason = closeReason?.toDomain(),
        closedDate = closedDate,
        openedDate = openedDate,
        firstCurrency = firstCurrencyDtoModel?.toDomain(),
        id = id,
        irtAverageEntryPrice = irtAverageEntryPrice,
        positionType = if (isLong == true) PnlPositionType.LONG else PnlPositionType.SHORT,
        isOrderFilled = isOrderFilled,
        leverage = leverage,
        marketId = marketId,
        realizedPnl = realizedPnl,
        realizedPnlPercent = getPnlPercent(
            usdtAverageEntryPrice?.toBigDecimalOrNull(),
            avgExitPrice?.toBigDecimalOrNull(),
            leverage,
            isLong
        ),
        secondCurrency = secondCurrencyDtoModel?.toDomain(),
        side = side,
        state = state,
        precision = marketRules?.price?.precision
    )
}

// Percentage change from entry to exit, scaled by leverage and negated for short positions.
fun getPnlPercent(
    entryPrice: BigDecimal?,
    exitPrice: BigDecimal?,
    leverage: Float?,
    isLong: Boolean?
): String {
    return if (exitPrice != null && entryPrice != null) {
        with(ExtensionFunction) {
            // Example: entry 100, exit 110, leverage 5, long gives 110/100 minus 1, times 100,
            // times 5, which is 50 before formatting. A short position gets -50.
            exitPrice
                .divide(entryPrice, 8, RoundingMode.HALF_UP)
                .subtract(BigDecimal.ONE)
                .multiply(BigDecimal("100"))
                .multiply(
                    BigDecimal((leverage ?: 1.0f).toString())
                )
                .multiply(
                    if (isLong == true) {
                        BigDecimal.ONE
                    } else {
                        // Null leverage counts as 1. Going through Float.toString gives BigDecimal
                        // the short decimal form, such as 0.1, instead of the float's exact binary
                        // value.
                        BigDecimal.valueOf(-1)
                    }
                ).setFormatFixPrecisionRound(2)
                .numberWithPlusSign()
        }
    } else {
        BigDecimal.ZERO.toString()
    }
}

/**
 * valueOf throws IllegalArgumentException when the domain enum has no constant of the same name.
 */
fun CloseReason.toDomain(): com.lorrinia.history.domain.futureshistory.CloseReason {
    return com.lorrinia.history.domain.futureshistory.CloseReason.valueOf(name)
}

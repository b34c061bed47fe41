/*
 * Keeps mutable BigDecimal totals for buy orders with long positions and for sell orders with
 * short positions, plus max and min bounds. Every field defaults to zero, so an instance built
 * with no arguments already holds a full set of values.
 */
package com.lorrinia.futures.trade.domain.model

import java.math.BigDecimal

data class FuturesTradeMarketExposureModel(
    var buyOrdersAndLongPositions: BigDecimal = BigDecimal.ZERO,
    var sellOrdersAndShortPositions: BigDecimal = BigDecimal.ZERO,
    var max: BigDecimal = BigDecimal.ZERO,
    var min: BigDecimal = BigDecimal.ZERO
)

/*
 * Holds one chart candle's time, low, high, open, close and volume as BigDecimal values.
 */
package com.lorrinia.market.viewmodel

import java.math.BigDecimal

data class ChartCandleData(val time: BigDecimal, val low: BigDecimal, val high: BigDecimal,
                           val open: BigDecimal, val close: BigDecimal, val volume: BigDecimal)

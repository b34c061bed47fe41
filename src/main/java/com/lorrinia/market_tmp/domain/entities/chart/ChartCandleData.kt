package com.lorrinia.market_tmp.domain.entities.chart

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil

data class ChartCandleData(
    val time: BigDecimal,
    val low: BigDecimal,
    val high: BigDecimal,
    val open: BigDecimal,
    val close: BigDecimal,
    val volume: BigDecimal

) {
    // Day index of the candle: seconds divided by the length of a day, rounded up
    fun getX(): Float {
        // Result keeps time's scale, so whole-second times round up to whole days first:
        // 129600 gives 2 and 216000 gives 3, leaving ceil nothing to do.
        val xValue = time.divide(BigDecimal(java.lang.Float.valueOf(86400F).toString()), RoundingMode.CEILING)
        return ceil(xValue.toFloat())
    }
}

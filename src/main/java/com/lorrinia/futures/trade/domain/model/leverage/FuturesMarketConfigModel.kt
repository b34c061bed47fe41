/*
 * Holds a market's leverage with its sell and buy power, each of which may be null.
 */
package com.lorrinia.futures.trade.domain.model.leverage

import java.math.BigDecimal

data class FuturesMarketConfigModel(
    val leverage: Float?,
    val sellPower: BigDecimal?,
    val buyPower: BigDecimal?,
)

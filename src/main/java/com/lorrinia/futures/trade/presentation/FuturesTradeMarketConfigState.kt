package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.error.ErrorType
import java.math.BigDecimal

/**
 * State holding the applied leverage, the available buy and sell power and an optional error.
 */
data class FuturesTradeMarketConfigState(
    val appliedLeverage: Float?,
    val buyPower: BigDecimal?,
    val sellPower: BigDecimal?,
    val errorType: ErrorType?
) {
companion object {
        /**
         * Every field starts null, meaning leverage, buy power and sell power are not yet known
         * and no error is set.
         */
        val INITIAL_STATE = FuturesTradeMarketConfigState(
            appliedLeverage = null,
            buyPower = null,
            sellPower = null,
            errorType = null
        )
    }
}

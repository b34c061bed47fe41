/*
 * Immutable snapshot of a futures trade balance result: an optional amount plus an error flag and
 * error type.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.error.ErrorType
import java.math.BigDecimal

data class FuturesTradeBalanceState(
    val balance: BigDecimal?,
    val isError: Boolean,
    val errorType: ErrorType?
) {
    companion object {
        /**
         * Starting value with no balance yet and no error recorded.
         */
        val INITIAL_STATE = FuturesTradeBalanceState(
            balance = null,
            isError = false,
            errorType = null
        )
    }
}

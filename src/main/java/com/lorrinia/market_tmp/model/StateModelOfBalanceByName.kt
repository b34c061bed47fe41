/*
 * Balance state for a currency pair, holding two balance pairs plus optional leverage and
 * precisions.
 */
package com.lorrinia.market_tmp.model

import com.lorrinia.extfunctions.error.ErrorType

/**
 * Starts with loading true and no error; only the two precisions are read-only, and leverage is
 * nullable yet defaults to 0f.
 */
data class StateModelOfBalanceByName(
    var baseCurrencyBalance: Double = 0.0,
    var targetCurrencyBalance: Double = 0.0,
    var realBaseBalance: Double = 0.0,
    var realTargetBalance: Double = 0.0,
    var leverage: Float? = 0f,
    val basePrecision: Int? = null,
    val quotePrecision: Int? = null,
    var loading: Boolean = true,
    var errorType:ErrorType? = null
)

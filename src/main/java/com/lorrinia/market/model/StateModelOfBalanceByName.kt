/*
 * Holds base and target currency balances, an optional Failure, and a loading flag that starts
 * true.
 */
package com.lorrinia.market.model

import com.lorrinia.common.Failure

data class StateModelOfBalanceByName(
    var baseCurrencyBalance: Double = 0.0,
    var targetCurrencyBalance: Double = 0.0,
    var loading: Boolean = true,
    var failure: Failure? = null
)

/*
 * Picks the market config error if present, else the balance error; null when neither has one.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.error.ErrorType

internal fun retryErrorType(
	marketConfigState: FuturesTradeMarketConfigState,
	balanceState: FuturesTradeBalanceState,
): ErrorType? = marketConfigState.errorType ?: balanceState.errorType

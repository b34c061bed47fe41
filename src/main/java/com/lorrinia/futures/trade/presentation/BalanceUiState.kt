/*
 * Builds the balance UI state from the balance state, the input precision and the trading power
 * for the chosen side.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide

internal fun balanceUiState(
	balanceState: FuturesTradeBalanceState,
	textInputState: FuturesTradeTextInputState,
	orderSide: FuturesTradeOrderSide?,
	marketConfigState: FuturesTradeMarketConfigState,
): FuturesTradeBalanceUiState = FuturesTradeBalanceUiState(
	balanceState,
	if (orderSide == FuturesTradeOrderSide.BUY) marketConfigState.buyPower
	else marketConfigState.sellPower,
	textInputState.precision,
)

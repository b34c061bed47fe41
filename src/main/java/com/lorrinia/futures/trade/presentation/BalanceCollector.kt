/*
 * Passes each emitted balance UI state unchanged to the fragment's setBalanceState when collected.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class BalanceCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<FuturesTradeBalanceUiState>
{
	override suspend fun emit(value: FuturesTradeBalanceUiState) = fragment.setBalanceState(value)
}

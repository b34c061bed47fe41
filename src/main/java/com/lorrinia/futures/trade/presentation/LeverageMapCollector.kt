package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

// Maps each market config to its applied leverage before passing it on.
internal class LeverageMapCollector(
	private val collector: FlowCollector<Float?>,
) : FlowCollector<FuturesTradeMarketConfigState>
{
	/**
	 * Only the applied leverage leaves this collector; other config fields are dropped.
	 */
	override suspend fun emit(value: FuturesTradeMarketConfigState) =
		collector.emit(value.appliedLeverage)
}

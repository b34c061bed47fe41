/*
 * Turns a market config flow into a leverage flow: collecting it collects the source through
 * LeverageMapCollector.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LeverageFlow(private val source: Flow<FuturesTradeMarketConfigState>) :
	Flow<Float?>
{
	override suspend fun collect(collector: FlowCollector<Float?>) =
		source.collect(LeverageMapCollector(collector))
}

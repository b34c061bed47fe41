/*
 * Forwards each emitted applied leverage, which may be null, to the fragment's setLeverage.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class LeverageCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<Float?>
{
	override suspend fun emit(value: Float?) = fragment.setLeverage(value)
}

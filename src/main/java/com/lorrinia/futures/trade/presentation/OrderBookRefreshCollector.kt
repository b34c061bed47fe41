/*
 * Each emitted string refreshes the fragment's order book helper first.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class OrderBookRefreshCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<String>
{
	override suspend fun emit(value: String)
	{
		fragment.orderBookHelper.refresh(value)
		// Chart data reloads with the same value only while the chart is expanded.
		if (fragment.isChartExpanded) fragment.loadChartData(value)
	}
}

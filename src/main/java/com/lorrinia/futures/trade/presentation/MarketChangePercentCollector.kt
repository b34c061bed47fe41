/*
 * Passes each emitted change-percent model unchanged to the fragment's setMarketChangePercentage
 * once a flow is collected with it.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.model.ChangePercentModel
import kotlinx.coroutines.flow.FlowCollector

internal class MarketChangePercentCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<ChangePercentModel>
{
	override suspend fun emit(value: ChangePercentModel) =
		fragment.setMarketChangePercentage(value)
}

/*
 * Unpacks each emitted pair of last-trade data state and price precision, and forwards both values
 * together to the fragment's setLastTradeState.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class LastTradeCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<Pair<DataState<FuturesTradeLastTradeState>, Int>>
{
	override suspend fun emit(value: Pair<DataState<FuturesTradeLastTradeState>, Int>)
	{
		val (lastTradeState, pricePrecision) = value
		fragment.setLastTradeState(lastTradeState, pricePrecision)
	}
}

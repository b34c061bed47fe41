/*
 * Each emitted order side updates the fragment's side state, then its trade power state, using the
 * same value.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import kotlinx.coroutines.flow.FlowCollector

internal class OrderSideCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<FuturesTradeOrderSide>
{
	override suspend fun emit(value: FuturesTradeOrderSide)
	{
		fragment.setOrderSideState(value)
		fragment.setTradePowerState(value)
	}
}

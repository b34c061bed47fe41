/*
 * Unpacks each emitted headline triple and hands the price state, order type and order side to the
 * fragment's setHeadlineState.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.PriceStateModel
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderSide
import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import kotlinx.coroutines.flow.FlowCollector

internal class HeadlineCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<Triple<PriceStateModel?, FuturesTradeOrderType, FuturesTradeOrderSide>>
{
	override suspend fun emit(
		value: Triple<PriceStateModel?, FuturesTradeOrderType, FuturesTradeOrderSide>,
	)
	{
		// Destructuring follows Triple order: first the nullable price state, then the order type,
		// then the order side.
		val (priceState, orderType, orderSide) = value
		fragment.setHeadlineState(priceState, orderType, orderSide)
	}
}

/*
 * Hands each emitted market identity state, unchanged, to the fragment's setMarketIdentity as the
 * flow collects it.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class MarketIdentityCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<FuturesTradeMarketIdentityState>
{
	override suspend fun emit(value: FuturesTradeMarketIdentityState) = fragment.setMarketIdentity(value)
}

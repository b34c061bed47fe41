/*
 * Forwards mark price updates to the fragment's setMarkPrice, splitting each emitted triple into
 * separate arguments; the mark price component may be null and is passed on unchanged.
 */
package com.lorrinia.futures.trade.presentation

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class MarkPriceCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<Triple<Boolean, BigDecimal?, Int>>
{
	/**
	 * Order matters: loaded flag, mark price, then price precision.
	 */
	override suspend fun emit(value: Triple<Boolean, BigDecimal?, Int>)
	{
		val (isLoaded, markPrice, pricePrecision) = value
		fragment.setMarkPrice(isLoaded, markPrice, pricePrecision)
	}
}

package com.lorrinia.futures.trade.presentation

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal class MarkPriceCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<Triple<Boolean, BigDecimal?, Int>>
{
	/**
	 * Order matters: margin mode, mark price, then price digits.
	 */
	override suspend fun emit(value: Triple<Boolean, BigDecimal?, Int>)
	{
		val (isIsolatedMargin, markPrice, priceDigits) = value
		fragment.setMarkPrice(isIsolatedMargin, markPrice, priceDigits)
	}
}

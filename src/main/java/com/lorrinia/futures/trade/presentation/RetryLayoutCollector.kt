/*
 * Forwards each emitted error type, which may be null, to the fragment's setRetryLayoutState.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.extfunctions.error.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class RetryLayoutCollector(private val fragment: FuturesTradeFragment) :
	FlowCollector<ErrorType?>
{
	override suspend fun emit(value: ErrorType?) = fragment.setRetryLayoutState(value)
}

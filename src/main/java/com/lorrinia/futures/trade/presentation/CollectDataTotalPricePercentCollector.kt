/*
 * Forwards each emitted number to the fragment's total-price percent state as a Float.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CollectDataTotalPricePercentCollector(
  private val fragment: FuturesTradeFragment,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Any Number subtype is accepted; for example, an Int 50 becomes 50.0f.
    fragment.setTotalPricePercentState((value as Number).toFloat())
  }
}

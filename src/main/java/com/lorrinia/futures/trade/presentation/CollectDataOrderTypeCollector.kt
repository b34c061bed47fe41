/*
 * Passes each emitted FuturesTradeOrderType to the fragment's setOrderTypeState.
 */
package com.lorrinia.futures.trade.presentation

import com.lorrinia.futures.trade.domain.model.FuturesTradeOrderType
import kotlinx.coroutines.flow.FlowCollector

internal class CollectDataOrderTypeCollector(
  private val fragment: FuturesTradeFragment,
) : FlowCollector<Any?> {
  /**
   * A value of any other type fails the cast with ClassCastException.
   */
  override suspend fun emit(value: Any?) {
    fragment.setOrderTypeState(value as FuturesTradeOrderType)
  }
}

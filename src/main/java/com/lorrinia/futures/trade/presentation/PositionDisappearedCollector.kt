/*
 * Sends the PositionDisappeared event to the fragment's view model for each emitted value, and
 * ignores the value itself.
 */
package com.lorrinia.futures.trade.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class PositionDisappearedCollector(
  private val fragment: FuturesTradeFragment,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    fragment.getViewModel().onEvent(FuturesTradeUIEvent.PositionDisappeared)
  }
}

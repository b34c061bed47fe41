/*
 * Hands observation of futures positions to the fragment's observeFuturesPositionsState method.
 */
package com.lorrinia.futures.trade.presentation

internal class ObserveFuturesPositionsAction(
  private val fragment: FuturesTradeFragment,
) {
  suspend fun observe() {
    fragment.observeFuturesPositionsState()
  }
}

/*
 * Hands observation of active orders to the fragment's observeActiveOrders method.
 */
package com.lorrinia.futures.trade.presentation

internal class ObserveActiveOrdersAction(
  private val fragment: FuturesTradeFragment,
) {
  suspend fun observe() {
    fragment.observeActiveOrders()
  }
}

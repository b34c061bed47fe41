/*
 * Routes the positions view model's active-order-disappeared flow to the trade view model.
 */
package com.lorrinia.futures.trade.presentation

internal class ActiveOrderDisappearedWatcher(
  private val fragment: FuturesTradeFragment,
) {
  /**
   * Suspends until the event flow completes or the calling coroutine is cancelled.
   */
  suspend fun watch() {
    val activeOrderDisappearedEvent = fragment.getFuturesPositionsViewModel().getActiveOrderDisappearedEvent()
    activeOrderDisappearedEvent.collect(ActiveOrderDisappearedCollector(fragment))
  }
}

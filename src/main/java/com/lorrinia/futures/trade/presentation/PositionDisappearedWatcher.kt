/*
 * Routes the positions view model's position-disappeared flow to the trade view model.
 */
package com.lorrinia.futures.trade.presentation

internal class PositionDisappearedWatcher(
  private val fragment: FuturesTradeFragment,
) {
  /**
   * Suspends until the event flow completes or the calling coroutine is cancelled.
   */
  suspend fun watch() {
    val positionDisappearedEvent = fragment.getFuturesPositionsViewModel().getPositionDisappearedEvent()
    positionDisappearedEvent.collect(PositionDisappearedCollector(fragment))
  }
}

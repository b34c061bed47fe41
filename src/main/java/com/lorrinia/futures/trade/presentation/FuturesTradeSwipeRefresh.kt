/*
 * Suspends for a fixed pause, then hides the swipe-to-refresh spinner.
 */
package com.lorrinia.futures.trade.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.delay

/**
 * Stop the refresh icon (after 1500 ms)
 */
private suspend fun stopRefreshingAfterDelay(swipeRefreshLayout: SwipeRefreshLayout) {
    // If the calling coroutine is cancelled during this wait, the next line never runs and the
    // spinner stays visible.
    delay(1500L)
    swipeRefreshLayout.isRefreshing = false
}

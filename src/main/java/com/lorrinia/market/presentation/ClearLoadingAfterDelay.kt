/*
 * Suspends for 2,000 milliseconds, then passes false to setLoading for the given state.
 */
package com.lorrinia.market.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearLoadingAfterDelay(state: MutableState<Boolean>) {
    delay(2_000)
    setLoading(
        loadingState = state,
        value = false,
    )
}

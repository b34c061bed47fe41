/*
 * Holds one shared composable lambda that draws the pull-to-refresh indicator, scaled, white and
 * circular, resting 50 dp down while refreshing.
 */
package com.lorrinia.market.presentation

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.lorrinia.designsystem.theme.white

object `ComposableSingletons$MarketPageKt` {
    /**
     * The suppression covers the deprecated swipe-refresh indicator API that this lambda calls.
     */
    @Suppress("DEPRECATION")
    internal val lambda_1: @Composable (SwipeRefreshState, Dp) -> Unit = { state: SwipeRefreshState, refreshTriggerDistance: Dp ->

        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = refreshTriggerDistance,
            scale = true,
            backgroundColor = white,
            shape = CircleShape,
            refreshingOffset = 50.dp
        )
    }
}

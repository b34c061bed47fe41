/*
 * Holds four composable lambdas for a details page: a pull-to-refresh indicator, two row labels
 * drawn in white at 14sp on the body1 style, and a content block that calls Loader. The indicator
 * takes the swipe state and the trigger distance from its caller and keeps the spinner 50dp down
 * while refreshing.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.lorrinia.designsystem.theme.white

/**
 * Being an object, each lambda is created once, on first access, and the same instance is returned
 * on every later use.
 */
object ComposableSingletonsDetailsPageKt {
    // Pull-to-refresh indicator: white circle, scaled while pulling.
    internal val lambda_1: @Composable (SwipeRefreshState, Dp) -> Unit = { state, trigger ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = trigger,
            scale = true,
            backgroundColor = white,
            shape = CircleShape,
            refreshingOffset = 50.dp
        )
    }

    // Label of the buy button.
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            "\u062e\u0631\u06cc\u062f",
            style = MaterialTheme.typography.body1.copy(color = white, fontSize = 14.sp)
        )
    }

    // Label of the sell button.
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            "\u0641\u0631\u0648\u0634",
            style = MaterialTheme.typography.body1.copy(color = white, fontSize = 14.sp)
        )
    }

    /**
     * The AnimatedVisibilityScope receiver goes unused inside; it only gives the lambda the shape
     * of animated-visibility content.
     */
    internal val lambda_4: @Composable AnimatedVisibilityScope.() -> Unit = {
        Loader()
    }
}

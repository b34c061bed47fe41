package com.lorrinia.market.presentation.indicator

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.accompanist.swiperefresh.SwipeRefreshState

/**
 * Custom SwipeRefresh indicator with Lottie animation support
 *
 * @param state SwipeRefresh state from accompanist library
 * @param threshold Pull distance at which the animation progress is complete
 * @param animationRes Lottie animation resource ID
 * @param backgroundColor Background color of indicator
 * @param shape Shape of the indicator container
 * @param dropDistance Additional distance for indicator to fall while refreshing
 * @param size Size of the indicator
 * @param elevation Elevation for shadow effect
 */
@Composable
fun LottieRefreshIndicator(
    state: SwipeRefreshState,
    threshold: Dp,
    animationRes: Int? = null,
    backgroundColor: Color = Color.Transparent,
    shape: Shape = MaterialTheme.shapes.small
        .copy(CornerSize(percent = 50)),
    dropDistance: Dp = 16.dp,
    size: Dp = 120.dp,
    elevation: Dp = 0.dp,
) {
    val threshold = LocalDensity.current.run { threshold.toPx() }
    // Fraction of the threshold pulled, clamped so overshoot stays at 1; this drives the Lottie
    // frame while idle.
    val progress = (state.indicatorOffset / threshold).coerceIn(0f, 1f)
    val sizePx = LocalDensity.current.run { size.roundToPx() }
    val dropPx = LocalDensity.current.run { dropDistance.toPx() }

    val offsetState = remember { mutableStateOf(0f) }

    if (state.isSwipeInProgress) {
        // While dragging, the indicator follows the finger but stops at twice the threshold; with
        // a 100px threshold a 350px pull holds it at 200px.
        offsetState.value = if (state.indicatorOffset > threshold * 2) {
            threshold * 2
        } else {
            state.indicatorOffset
        }
    }

    LaunchedEffect(
        state.isSwipeInProgress,
        state.isRefreshing,
    ) {
        // Only after release does it animate: to the resting drop position while refreshing, or
        // back to 0 when not, starting from wherever the drag left it.
        if (!state.isSwipeInProgress) {
            animate(
                initialValue = offsetState.value,
                targetValue = if (state.isRefreshing) sizePx + dropPx else 0f,
            ) { value, _ ->
                offsetState.value = value
            }
        }
    }

    Surface(
        modifier = Modifier
            .size(size)
            .graphicsLayer {
                // The container sits one full height above its slot, so an offset of sizePx brings
                // its bottom edge to the top; a refresh target of sizePx + dropPx shows it
                // dropDistance further down.
                translationY = offsetState.value - sizePx
            },
        shape = shape,
        color = backgroundColor,
        elevation = elevation,
    ) {
        AndroidView(factory = { context ->
            LottieAnimationView(context).apply {
                // Throws when animationRes is null, so callers must pass a resource despite the
                // default.
                setAnimation(animationRes!!)
                repeatCount = LottieDrawable.INFINITE
            }
        }, update = { view ->
            if (state.isRefreshing) {
                view.resumeAnimation()
            } else {
                // When not refreshing, the frame tracks pull progress instead of playing.
                view.progress = progress
                view.cancelAnimation()
            }
        })
    }
}

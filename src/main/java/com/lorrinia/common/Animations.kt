/*
 * Compose loading placeholders and blinking colours for the market screens, each driven by an
 * infinite transition. BlinkAnimation takes alpha from 0 to 1 and back in 500 ms halves. The
 * order-book, recent-trade and price-change helpers scale that alpha down, and ShimmerNormalList
 * runs its own slower transition. Each call site remembers its own transition, so separate rows
 * start their cycle when first composed and need not blink in step.
 */
package com.lorrinia.common

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.mainColor

/** Animations of the order form (written from its caller: the blinking border of NumberInputAnimation). */
object Animations {

    /** One pulsing grey placeholder row of the recent trades while they load (written from its caller, DetailsPage). */
    @Composable
    fun ShimmerRecentlyTrade() {
        // Only the alpha of BlinkAnimation is used, scaled by 0.3. At blink alpha 0.5 the bar is
        // grey at 0.15, and it never goes above 0.3.
        Box(
            Modifier.fillMaxWidth().height(16.dp)
                .background(grayTextOrderItem.copy(alpha = BlinkAnimation().alpha * 0.3f), RoundedCornerShape(2.dp))
        )
    }

    /** A list row that is still loading: a grey bar pulsing (written from its caller, the market page's order lists). */
    @Composable
    fun ShimmerNormalList() {
        // Swings between 0.1 and 0.3 over 800 ms each way, a 1.6 s cycle, and never fades out
        // fully.
        val alpha by rememberInfiniteTransition(label = "shimmer").animateFloat(
            initialValue = 0.1f,
            targetValue = 0.3f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
            label = "shimmer"
        )
        Box(Modifier.fillMaxWidth().padding(horizontal = 8.dp).height(48.dp).background(Color.Gray.copy(alpha = alpha), RoundedCornerShape(8.dp)))
    }

    /** The main colour fading in and out, for as long as it is shown. */
    @Composable
    fun BlinkAnimation(): Color {
        // Reverse mode runs 0 to 1 in 500 ms and then back, so one full blink takes 1 s.
        val alpha by rememberInfiniteTransition(label = "blink").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
            label = "blink"
        )
        // Returns the main colour at the animated alpha. Callers that want another colour take
        // only .alpha from it, as BlinkChangePriceSocket does, which gives at most 0.4.
        return mainColor.copy(alpha = alpha)
    }

    /** The background of an order-book row whose amount just changed: its colour fading in and out. */
    @Composable
    fun BlinkChangePriceSocket(color: Color): Color = color.copy(alpha = BlinkAnimation().alpha * 0.4f)

    /** One pulsing grey placeholder row of the order book while it loads. */
    @Composable
    fun ShimmerAnimationOrderBook() {
        // The same 0 to 0.3 pulse as ShimmerRecentlyTrade, with 2 dp of vertical padding around
        // each row.
        Box(
            Modifier.fillMaxWidth().padding(vertical = 2.dp).height(16.dp)
                .background(grayTextOrderItem.copy(alpha = BlinkAnimation().alpha * 0.3f), RoundedCornerShape(2.dp))
        )
    }
}

package com.lorrinia.common

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.lorrinia.designsystem.theme.mainColor

/** Animations of the order form (written from its caller: the blinking border of NumberInputAnimation). */
object Animations {

    /** The main colour fading in and out, for as long as it is shown. */
    @Composable
    fun BlinkAnimation(): Color {
        val alpha by rememberInfiniteTransition(label = "blink").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
            label = "blink"
        )
        return mainColor.copy(alpha = alpha)
    }
}

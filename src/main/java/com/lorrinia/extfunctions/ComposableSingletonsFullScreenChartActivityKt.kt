/*
 * Supplies a composable lambda with an AnimatedVisibilityScope receiver that fills the available
 * space with a gray_900 background and centers a spinner in mainColor, so it can be passed as
 * AnimatedVisibility content.
 */
package com.lorrinia.extfunctions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lorrinia.designsystem.theme.gray_900
import com.lorrinia.designsystem.theme.mainColor

// Full-screen loading indicator shown inside AnimatedVisibility
internal val fullScreenLoading: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gray_900),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is given, so the indicator spins indefinitely until the enclosing
        // visibility hides it.
        CircularProgressIndicator(color = mainColor)
    }
}

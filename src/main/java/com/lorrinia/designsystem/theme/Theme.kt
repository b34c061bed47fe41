/*
 * Wraps content in MaterialTheme with one of two palettes, picked by darkTheme, which defaults to
 * the system dark-mode setting. Typography and Shapes pass through unchanged.
 */
package com.lorrinia.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Both palettes set identical colours, so darkTheme only affects isLight and the library defaults
 * for unset slots such as error and onPrimary.
 */
private val DarkColorPalette =
    darkColors(
        primary = Purple200,
        primaryVariant = Purple700,
        secondary = Teal200,
        secondaryVariant = backgroundColor,
        background = backgroundColor,
        surface = backgroundColor
    )

private val LightColorPalette =
    lightColors(
        primary = Purple200,
        primaryVariant = Purple700,
        secondary = Teal200,
        secondaryVariant = backgroundColor,
        background = backgroundColor,
        surface = backgroundColor
    )

@Composable
fun LorriniaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

package com.lorrinia.designsystem.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrinia.designsystem.DesignSystemResources

/** The app's Compose type scale: IRANSans for body text. */
val Typography = Typography(
    defaultFontFamily = FontFamily(Font(DesignSystemResources.font.iransans_regular))
)

/** Semi-bold body text, second size. */
val bodySemibold2 = TextStyle(
    fontFamily = FontFamily(Font(DesignSystemResources.font.iransans_medium, FontWeight.SemiBold)),
    fontWeight = FontWeight.SemiBold,
    fontSize = 14.sp
)

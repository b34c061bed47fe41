/*
 * Builds preconfigured Balloon popups from a Context: a guided showcase with a dimmed rectangular
 * overlay, an order-info tooltip that wraps a view supplied by the caller, and a short text
 * tooltip. Each function only configures the builder and calls build(). The caller must anchor and
 * show the returned Balloon itself, and keep a reference to dismiss it later. Colors, fonts and
 * strings come from DesignSystemResources and are resolved against the receiver Context, so a
 * themed Context changes the result.
 */
package com.lorrinia.designsystem.extension_function

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.lorrinia.designsystem.DesignSystemResources

/**
 * Balloon extension function to create balloon with builder.
 * @param layout alert layout which you want to show.
 * @param align Orientation of the balloon's arrow.
 * @param widthSize percent of balloon size.
 * @return A Built [Balloon].
 */
fun Context.showCase(layout: Int, align: ArrowOrientation, widthSize: Float) =
    Balloon.Builder(this)
        .setLayout(layout)
        .setWidthRatio(widthSize)
        .setArrowSize(8)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setOverlayGravity(Gravity.RIGHT)
        .setArrowPosition(0.5f)
        .setArrowOrientation(align)
        .setOverlayGravity(Gravity.RIGHT)
        .setHeight(Int.MIN_VALUE)
        .setArrowColor(ContextCompat.getColor(this, DesignSystemResources.color.primary_500))
        .setMargin(12)
        .setCornerRadius(8f)
        .setOverlayPadding(8f)
        .setBalloonAnimation(BalloonAnimation.CIRCULAR)
        .setIsVisibleOverlay(true)
        .setOverlayColor(Color.Black.copy(alpha = 0.8f).toArgb())
        .setOverlayShape(BalloonOverlayRect)
        .setDismissWhenTouchOutside(false)
        .setDismissWhenOverlayClicked(false)
        .setDismissWhenClicked(false)
        .build()

/**
 * Balloon extension function to create balloon with layout.
 * @receiver The Android [Context]
 * @param layout The view of balloon-content to display.
 * @return A Built [Balloon].
 */
fun Context.showOrderInfoTooltip(layout: View): Balloon {
    // The arrow and the body both use gray_100, so the arrow reads as part of the bubble. There is
    // no overlay and all three dismiss flags are false, so no touch closes it and the caller has
    // to call dismiss. The width ratio of 0.55 makes the bubble 55% of the screen width.
    return Balloon.Builder(this)
        .setLayout(layout)
        .setArrowSize(12)
        .setMargin(2)
        .setBackgroundColor(ContextCompat.getColor(this, DesignSystemResources.color.gray_100))
        .setWidthRatio(0.55f)
        .setArrowOrientation(ArrowOrientation.TOP)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setOverlayGravity(Gravity.RIGHT)
        .setOverlayGravity(Gravity.RIGHT)
        .setHeight(Int.MIN_VALUE)
        .setArrowColor(ContextCompat.getColor(this, DesignSystemResources.color.gray_100))
        .setIsVisibleOverlay(false)
        .setOverlayShape(BalloonOverlayRect)
        .setDismissWhenTouchOutside(false)
        .setDismissWhenOverlayClicked(false)
        .setDismissWhenClicked(false)
        .build()
}

/**
 * Shows a string resource as a small tooltip with white text on gray_700. formatArgs are spread
 * into getString, so an empty array yields the plain string. gravity only aligns the text inside
 * the bubble.
 */
fun Context.showTooltip(
    text: Int,
    formatArgs: Array<Any> = emptyArray(),
    hasArrow: Boolean = true,
    gravity: Int = Gravity.CENTER
): Balloon {
    // If getFont returns null for iransans_medium, the !! throws. hasArrow = false sets the arrow
    // size to 0, so no arrow is drawn while the padding and corners stay the same.
    return Balloon.Builder(this)
        .setHeight(Int.MIN_VALUE)
        .setText(this.getString(text, *formatArgs))
        .setTextTypeface(ResourcesCompat.getFont(this, DesignSystemResources.font.iransans_medium)!!)
        .setTextColorResource(DesignSystemResources.color.white)
        .setTextSize(10f)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowSize(if (hasArrow) 10 else 0)
        .setArrowPosition(0.5f)
        .setPaddingHorizontal(8)
        .setPaddingVertical(12)
        .setCornerRadius(8f)
        .setTextGravity(gravity)
        .setBackgroundColorResource(DesignSystemResources.color.gray_700)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .build()
}

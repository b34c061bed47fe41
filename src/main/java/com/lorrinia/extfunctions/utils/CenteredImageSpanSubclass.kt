/*
 * Overrides only drawing, so the span's size still comes from ImageSpan; the drawable is placed
 * midway between the line's top and bottom.
 */
package com.lorrinia.extfunctions.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An ImageSpan drawn centred on the text line instead of on its baseline. */
class CenteredImageSpanSubclass(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        // save and restore keep the translation from affecting later drawing on this canvas.
        canvas.save()
        // Example: top 0, bottom 60 and a drawable height of 40 give transY = 0 + (60 − 40) / 2 =
        // 10. The y and paint arguments are unused.
        val transY = top + (bottom - top - drawable.bounds.height()) / 2f
        canvas.translate(x, transY)
        drawable.draw(canvas)
        canvas.restore()
    }
}

/*
 * Lets sideways drags inside a pull-to-refresh container reach its children instead of being taken
 * by the container.
 */
package com.lorrinia.designsystem

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that leaves mostly horizontal drags (sliders, pagers) to its children.
 */
class OnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    /**
     * Latches once a gesture is judged horizontal, and is reset only on the next ACTION_DOWN.
     */
    private var horizontal = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                horizontal = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the flag is latched, every remaining move of the gesture is left to the
                // children.
                if (horizontal) return false
                val dx = abs(ev.x - startX)
                // A move counts as horizontal only when it is past the slop and wider than it is
                // tall. With a slop of 8, dx 20 and dy 5 qualify, but dx 6 does not.
                if (dx > touchSlop && dx > abs(ev.y - startY)) {
                    horizontal = true
                    return false
                }
            }
        }
        // Down events and vertical moves still reach the base class, which decides whether to
        // intercept them.
        return super.onInterceptTouchEvent(ev)
    }
}

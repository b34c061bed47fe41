/*
 * Works as a view's touch listener. A press records where it started, a move past the touch slop
 * turns into a drag that shifts and fades the view, and a lift finishes or undoes the swipe. The
 * fields downX and swiping carry this state between calls, so one listener follows one gesture at
 * a time.
 */
package com.lorrinia.extfunctions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Lets the user swipe [view] sideways to dismiss it: past a third of its width it slides out and
 * [callbacks] is told; otherwise it slides back.
 */
class SwipeDismissTouchListener(
    private val view: View,
    private val token: Any?,
    private val callbacks: DismissCallbacks
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(token: Any?): Boolean
        fun onDismiss(view: View?, token: Any?)
    }

    private val slop = ViewConfiguration.get(view.context).scaledTouchSlop
    private val duration = view.context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    /**
     * Taken from rawX, screen coordinates, so moving the view itself does not shift the reference
     * point.
     */
    private var downX = 0f
    private var swiping = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                swiping = false
                // Not consuming the press leaves clicks and the view's own handling working until
                // a swipe begins.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - downX
                // canDismiss is asked on each move past the slop until it agrees; after that the
                // gesture stays a swipe until it ends.
                if (!swiping && abs(deltaX) > slop && callbacks.canDismiss(token)) swiping = true
                if (swiping) {
                    view.translationX = deltaX
                    // For a width of 300 and a drag of 75, alpha is 1 − 150/300 = 0.5; at half the
                    // width or more it is 0.
                    view.alpha = (1f - 2f * abs(deltaX) / view.width).coerceIn(0f, 1f)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!swiping) return false
                val deltaX = event.rawX - downX
                swiping = false
                // A cancel always slides back. With a width of 300, a lift must be more than 100
                // pixels from the start to dismiss.
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(deltaX) > view.width / 3f) {
                    // The sign of deltaX sends the view off to the side it was dragged toward, and
                    // onDismiss runs only once that animation ends.
                    view.animate().translationX(if (deltaX > 0) view.width.toFloat() else -view.width.toFloat())
                        .alpha(0f).setDuration(duration)
                        .withEndAction { callbacks.onDismiss(view, token) }
                } else {
                    view.animate().translationX(0f).alpha(1f).setDuration(duration)
                }
                return true
            }
        }
        // Moves that never became a swipe, and any other actions, are left to the view.
        return false
    }
}

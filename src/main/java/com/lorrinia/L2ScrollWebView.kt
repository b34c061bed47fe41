/*
 * WebView that lets a SwipeRefreshLayout two levels up handle pull-to-refresh only when a gesture
 * starts and overscrolls at the very top. Each touch-down disables that layout, and action records
 * whether the page was at the top. onScrollChanged flags any downward scroll, onOverScrolled
 * re-enables refresh when the conditions agree, and touch-up clears the flag.
 */
package com.lorrinia

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.JvmOverloads

open class L2ScrollWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    var oldy = 0
    var scrollUp = false
    var action = -1
    final override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        try {
            oldy = scrollY
            val parent: ViewParent = (parent.parent)
            // For example, a press at scrollY 0 that pulls down without moving the page clamps at
            // 0 and re-enables refresh; if the page scrolled first, scrollUp blocks this.
            if ((clampedX || clampedY) && scrollY == 0 && action == MotionEvent.ACTION_DOWN && !scrollUp
                && parent is SwipeRefreshLayout
            ) {
                parent.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }

    final override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        try {
            if (t > oldt) scrollUp = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // oldy holds the last overscroll position, so only a press made while the page
                // sits at the top can re-enable refresh later.
                action = if (oldy == 0) {
                    MotionEvent.ACTION_DOWN
                } else -1
                val parent: ViewParent = (parent.parent)
                if (parent is SwipeRefreshLayout) {
                    parent.isEnabled = false
                }
            }
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                scrollUp = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.onTouchEvent(event)
    }
}

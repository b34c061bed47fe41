/*
 * Moves the list sideways with a Runnable that scrolls STEP_PX and posts itself again every
 * STEP_DELAY_MS while running is true. startAutoScroll and stopAutoScroll own that flag and the
 * pending callback. Touch handling stops the loop on a press and starts it on release, and
 * detaching from the window stops it. Taps go through a GestureDetector and come out as the tapped
 * child's tag on onItemClickLiveData. With canTouch false the list ignores drags and taps but
 * leaves touches to its rows.
 */
package com.lorrinia.market.manager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/**
 * The strip of most-changed markets: scrolls on its own a few pixels at a time, starts over at the
 * end when looping, and reports the id kept in the tapped row's tag.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val _onItemClickLiveData = MutableLiveData<Int?>()
    val onItemClickLiveData: LiveData<Int?> = _onItemClickLiveData

    private var canTouch = false
    private var loopEnabled = false
    private var running = false

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = findChildViewUnder(e.x, e.y) ?: return false
            // A tag that is not an Int posts null, so observers get null for such rows.
            _onItemClickLiveData.value = child.tag as? Int
            return true
        }
    })

    private val scrollStep = object : Runnable {
        override fun run() {
            if (!running) return
            // 2 px every 16 ms is about 125 px a second; at the end without looping nothing moves,
            // but the check keeps running.
            if (canScrollHorizontally(1)) scrollBy(STEP_PX, 0)
            else if (loopEnabled) scrollToPosition(0)
            // Posting again even at the end lets a list that grows later start moving again.
            postDelayed(this, STEP_DELAY_MS)
        }
    }

    fun startAutoScroll() {
        // Clearing first keeps a single pending callback; two would double the speed.
        stopAutoScroll()
        running = true
        postDelayed(scrollStep, STEP_DELAY_MS)
    }

    fun stopAutoScroll() {
        running = false
        removeCallbacks(scrollStep)
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }

    fun setLoopEnabled(loopEnabled: Boolean) {
        this.loopEnabled = loopEnabled
    }

    // A touch pauses the scrolling; lifting the finger starts it again.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Consumes the event without scrolling and without tap detection.
        if (!canTouch) return true
        tapDetector.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoScroll()
        }
        return super.onTouchEvent(e)
    }

    /**
     * Takes drags away from the rows only when touch is allowed.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = canTouch && super.onInterceptTouchEvent(e)

    override fun onDetachedFromWindow() {
        // Removing the posted callback here means it cannot run on the detached view.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_PX = 2
        const val STEP_DELAY_MS = 16L
    }
}

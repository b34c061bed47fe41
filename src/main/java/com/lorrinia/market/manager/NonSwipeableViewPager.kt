/*
 * Pages change only through ViewPager calls such as setCurrentItem, because both touch hooks
 * refuse every event.
 */
package com.lorrinia.market.manager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose pages change only from code, never by a swipe (written from the layouts that hold it). */
class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Never taking a gesture leaves touches to the page's own views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}

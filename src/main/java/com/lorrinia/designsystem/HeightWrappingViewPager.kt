/*
 * Makes a ViewPager whose height, when the parent does not fix it, becomes the natural height of
 * its tallest child.
 */
package com.lorrinia.designsystem

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class HeightWrappingViewPager : ViewPager {
    /**
     * A null Context throws at once through the !! assertion.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        try {
            val mode = MeasureSpec.getMode(heightMeasureSpec)

            // Only non-exact modes are rewritten; an EXACTLY spec passes through unchanged.
            if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)

                var maxHeight = 0
                for (i in 0..<getChildCount()) {
                    val child = getChildAt(i)

                    child.measure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )

                    val childHeight = child.getMeasuredHeight()
                    if (childHeight > maxHeight) {
                        maxHeight = childHeight
                    }
                }
                // Example: children measuring 120 and 300 px give an EXACTLY spec of 300, which
                // the final super pass uses.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            }
        } catch (e: Exception) {
            // On any exception the height spec keeps the value it last held, possibly the original
            // one, and that value is measured below.
            e.printStackTrace()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

/*
 * Animates a view's width toward a target by rewriting its layout params on each frame.
 */
package com.lorrinia.market.components

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ResizeWidthAnimation(private val mView: View, private val mWidth: Int) : Animation() {

    /**
     * Read once at construction, so the view must already be laid out. Example: start 100, target
     * 300, time 0.5 gives width 200.
     */
    private val mStartWidth: Int = mView.width

    public final override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        mView.layoutParams.apply {
            width = mStartWidth + ((mWidth - mStartWidth) * interpolatedTime).toInt()
        }
        mView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}

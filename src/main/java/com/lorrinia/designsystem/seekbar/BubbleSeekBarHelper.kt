/*
 * Builds a small text bubble inside the given FrameLayout and ties it to a BubbleSeekBar, with one
 * section mark per label in sectionTexts. The constructor does all the setup: it adds the bubble,
 * configures the seek bar, installs the labels and registers a listener. Each progress change goes
 * to onProgressChanged. Changes made by the user also show the bubble and move it over the thumb,
 * and releasing the thumb hides it again.
 */
package com.lorrinia.designsystem.seekbar

import android.graphics.Color
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans

class BubbleSeekBarHelper(container: FrameLayout,
                          internal val seekBar: BubbleSeekBar,
                          private val sectionTexts: List<String>,
                          private val min: Float = 1f,
                          private val max: Float = 100f,
                          internal val onProgressChanged: (progressFloat: Float, progress: Int, fromUser: Boolean) -> Unit) {
    init {

        val context = container.context

        val bubble = RegularTextViewIransans(context).apply {
            setPadding(BubbleUtils.dp2px(4), BubbleUtils.dp2px(2), BubbleUtils.dp2px(4), BubbleUtils.dp2px(2))
            setTextColor(Color.WHITE)
            textSize = 10f
            gravity = Gravity.CENTER
            background =
                    AppCompatResources.getDrawable(context, R.drawable.rectangle_bg_4dp_gray850)
        }


        // The width is fixed to fit the text of max as a whole number plus the horizontal padding,
        // so max 100f reserves room for "100". updateBubble centres the bubble on the thumb using
        // this measured width.
        val bubbleWidth =
                (bubble.paddingLeft + bubble.paint.measureText(max.toInt().toString()) + bubble.paddingRight).toInt()
        bubble.layoutParams =
                FrameLayout.LayoutParams(bubbleWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        bubble.visibility = View.INVISIBLE // Bubble is hidden initially
        container.addView(bubble)

        // Initialize BubbleSeekBar
        seekBar.configBuilder
                .min(min)
                .max(max)
                .floatType()
                .sectionCount(sectionTexts.size - 1)
                .showSectionText()
                .sectionTextSize(12)
                .showThumbText()
                .showSectionMark()
                .sectionTextPosition(BubbleSeekBar.TextPosition.BELOW_SECTION_MARK)
                .touchToSeek()
                .build()

        // The default section texts are replaced with sectionTexts by index. sectionCount is the
        // label count minus one, so five labels give four sections and marks 0 to 4, one label per
        // mark.
        seekBar.setCustomSectionTextArray { _, array ->
            array.clear()
            sectionTexts.forEachIndexed { index, text -> array.put(index, text) }
            array
        }

        seekBar.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
            ) {
                // Forwards the change to the constructor callback, which takes the float value
                // first, unlike this listener.
                this@BubbleSeekBarHelper.onProgressChanged(progressFloat, progress, fromUser)
                bubble.text = progress.toString()

                // Changes that do not come from the user update the bubble text but neither show
                // nor move the bubble.
                if (fromUser) {
                    bubble.visibility = View.VISIBLE // Show bubble while user is actively dragging
                    updateBubble(seekBar, bubble)
                }
            }

            override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float
            ) {
                // The delayed hide is posted through a Handler on the current thread's looper and
                // uses GONE rather than INVISIBLE.
                Handler().postDelayed({ bubble.visibility = View.GONE }, 1000) // Hide after 1 second
            }

            override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
            ) {
            }
        }
    }

    /**
     * Positions the bubble in its parent's coordinates. X follows the thumb centre, and Y is
     * negative, so the bubble sits one seek-bar height plus 4dp above its parent's top.
     */
    private fun updateBubble(seekBar: BubbleSeekBar, bubble: View) {
        val bubbleX = seekBar.thumbCenterX
        // Half the bubble width, so the bubble is centered on the thumb
        val bubbleOffsetX = bubble.measuredWidth / 2
        // Correct X position to make it slide with thumb
        val correctedX = bubbleX - bubbleOffsetX
        bubble.x = correctedX.toFloat()
        bubble.y = -seekBar.measuredHeight.toFloat() - BubbleUtils.dp2px(4) // Move it above the seek bar
    }
}

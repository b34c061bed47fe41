/*
 * Builds a horizontal row of equal-width text buttons from a list of titles and marks the one
 * whose text equals activeTitle as selected. showButtons rebuilds the row and stores the titles;
 * handleButtonPress and reset then restyle children by index, so child i must still be the button
 * for titlesList[i]. Only a button click notifies the listener, while reset changes the selection
 * silently.
 */
package com.lorrinia.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrinia.designsystem.R

class OurButtonBarWithWeight : LinearLayout {
    private var onPressButton: ((String) -> Unit)? = null
    var activeTitle: String = ""
        private set
    private var titlesList: List<String> = emptyList()

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Set the orientation to horizontal and gravity to right
        orientation = HORIZONTAL
        // showButtons, called next, replaces this with CENTER_HORIZONTAL, so the right gravity
        // never survives construction.
        gravity = Gravity.RIGHT // Align buttons to the right

        // Initialize with empty button list
        showButtons(emptyList(), "")
    }

    fun handleButtonPress(title: String) {
        activeTitle = title
        // Compares by text, so duplicate titles are selected together, and a title not in the list
        // leaves every button unselected.
        titlesList.forEachIndexed { index, text ->
            getChildAt(index)?.isSelected = text == activeTitle
        }
        onPressButton?.invoke(activeTitle)
    }

    fun reset(title: String) {
        activeTitle = title
        titlesList.forEachIndexed { index, text ->
            getChildAt(index)?.isSelected = text == activeTitle
        }
    }

    fun setOnPressButtonListener(listener: ((String) -> Unit)?) {
        onPressButton = listener
    }

    // showButtons supports a dynamic gray background
    fun showButtons(titlesList: List<String>, activeTitle: String, isGray: Boolean = false) {
        this.titlesList = titlesList
        this.activeTitle = activeTitle
        removeAllViews()
        gravity = Gravity.CENTER_HORIZONTAL

        titlesList.forEach { text ->
            val button = LayoutInflater.from(context)
                .inflate(R.layout.our_button, this, false) as TextView
            // Set the gray background if isGray is true
            if (isGray) {
                button.setBackgroundResource(R.drawable.button_background_navigation_gray)
            }
            button.text = text
            button.isSelected = text == activeTitle
            button.setOnClickListener { handleButtonPress(text) }

            // Set width to 0 and weight to 1 to make all buttons equal in width
            val params = LinearLayout.LayoutParams(0, 100, 1f) // 0 for width, 1 for weight
            // Converts 4 dp to pixels: at density 2.75, 4 * 2.75 = 11 px on each side, with any
            // fraction truncated.
            val margin = (4 * context.resources.displayMetrics.density).toInt()
            params.setMargins(margin, 0, margin, 0)
            params.gravity = Gravity.CENTER
            // These params replace any set by the inflated layout. The height is 100 raw pixels,
            // not dp, and a weight of 1 on every button splits the width evenly, so three buttons
            // each get a third.
            button.layoutParams = params
            addView(button)
        }
    }
}

package com.lorrinia.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrinia.designsystem.R

/**
 * Horizontal row of single-select buttons, one per title; the button whose text equals activeTitle
 * is marked selected.
 */
class OurButtonBar : LinearLayout {
    private var onPressButton: ((String) -> Unit)? = null
    private var titlesList: List<String> = emptyList()
    var activeTitle: String = ""
        private set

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
        orientation = HORIZONTAL
        gravity = Gravity.RIGHT // Set gravity to right

        // Initialize the buttons with an empty list and a blank active title
        showButtons(emptyList(), "")
    }

    /**
     * Child index i is assumed to hold titlesList[i], which holds only while showButtons is the
     * sole code adding children.
     */
    fun handleButtonPress(title: String) {
        activeTitle = title
        // Update the state of all buttons
        titlesList.forEachIndexed { index, text ->
            getChildAt(index)?.isSelected = text == activeTitle // Set the button as selected if active
        }
        // The listener fires even when the pressed title was already active.
        onPressButton?.invoke(activeTitle) // Notify the listener
    }

    /**
     * Same selection update as handleButtonPress but without notifying the listener, for restoring
     * state from outside.
     */
    fun reset(title: String) {
        activeTitle = title
        // Update the state of all buttons
        titlesList.forEachIndexed { index, text ->
            getChildAt(index)?.isSelected = text == activeTitle
        }
    }

    fun setOnPressButtonListener(listener: ((String) -> Unit)?) {
        onPressButton = listener
    }

    // Accepts titles, the active title, and an optional isGray flag
    fun showButtons(titlesList: List<String>, activeTitle: String, isGray: Boolean = false) {
        this.titlesList = titlesList
        this.activeTitle = activeTitle // Set the active title
        // Old buttons are dropped before inflating so child indices line up with the new
        // titlesList.
        removeAllViews() // Clear existing buttons
        titlesList.forEach { text ->
            val button = LayoutInflater.from(context).inflate(
                R.layout.our_button, this, false
            ) as TextView

            // Set the gray background if isGray is true
            if (isGray) {
                button.setBackgroundResource(R.drawable.button_background_navigation_gray)
            }

            button.text = text // Set the button's text
            button.isSelected = text == activeTitle // Set the button as selected if it is the active title
            button.setOnClickListener { handleButtonPress(text) } // Set the click listener
            addView(button) // Add the button to the layout
        }
    }
}

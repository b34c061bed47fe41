/*
 * Tells a listener when the spinner's dropdown opens and when it closes, passing back the layout
 * given at registration. Opening is caught in performClick. Closing is inferred from the spinner's
 * window regaining focus after that click. Nothing is reported until setSpinnerEventsListener has
 * been called.
 */
package com.lorrinia.designsystem.component.custom_text

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The order-type spinner of the trade layout; SpinnerClass.initializeSpinner fills it and listens for its popup
 * opening and closing.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    interface OnSpinnerEventsListener {
        fun onPopupWindowOpened(spinner: Spinner?, clInLoop: ConstraintLayout)
        fun onPopupWindowClosed(spinner: Spinner?, clInLoop: ConstraintLayout)
    }

    private var listener: OnSpinnerEventsListener? = null
    private var container: ConstraintLayout? = null
    /**
     * Set by a click and cleared on the next focus gain, so each open yields at most one close.
     */
    private var openInitiated = false

    fun setSpinnerEventsListener(containerLayout: ConstraintLayout, onSpinnerEventsListener: OnSpinnerEventsListener) {
        container = containerLayout
        listener = onSpinnerEventsListener
    }

    override fun performClick(): Boolean {
        openInitiated = true
        // The open is reported before the base class shows the dropdown.
        container?.let { listener?.onPopupWindowOpened(this, it) }
        return super.performClick()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus gains with no click pending, such as on returning from another screen, are
        // ignored.
        if (openInitiated && hasWindowFocus) {
            openInitiated = false
            container?.let { listener?.onPopupWindowClosed(this, it) }
        }
    }
}

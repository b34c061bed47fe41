/*
 * Skips setSelection when it repeats the current position, so only a real change reaches
 * Robolectric's spinner.
 */
package com.lorrinia.testing

import android.widget.AbsSpinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAbsSpinner

/** Robolectric's spinner reports a selection even when it does not change; a device reports only a change (the trade
 *  pages' order-type spinner and the selected tab would otherwise re-select each other forever). */
@Implements(AbsSpinner::class)
class SpinnerShadow : ShadowAbsSpinner() {
    @RealObject lateinit var spinner: AbsSpinner
    // Robolectric's setSelection never moves the spinner's own selected position, so the last one set is kept here.
    private var selected = -1

    @Implementation
    override fun setSelection(position: Int) {
        // Until a first set, selected is -1 and the spinner's own position is compared; with no
        // adapter every call passes. After setSelection(2), another setSelection(2) stops here.
        if (spinner.adapter != null && (if (selected >= 0) selected else spinner.selectedItemPosition) == position) return
        selected = position
        super.setSelection(position)
    }
}

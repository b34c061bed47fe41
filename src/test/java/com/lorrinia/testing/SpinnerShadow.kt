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

    @Implementation
    override fun setSelection(position: Int) {
        if (spinner.adapter != null && spinner.selectedItemPosition == position) return
        super.setSelection(position)
    }
}

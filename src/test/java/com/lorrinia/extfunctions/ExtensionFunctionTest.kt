/*
 * Robolectric tests for two ExtensionFunction helpers: fixed-precision number formatting, and
 * switching a MaterialButton into and out of its progress state while keeping its label.
 */
package com.lorrinia.extfunctions

import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecisionWithLastZero
import com.lorrinia.extfunctions.ExtensionFunction.setShowProgress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared formatting helpers. */
@RunWith(RobolectricTestRunner::class)
class ExtensionFunctionTest {

    @Test
    fun aFixedPrecisionKeepsItsTrailingZeros() {
        // Precision 2 on 2.5 must pad to "2.50" and not drop the zero to give "2.5".
        assertEquals("2.50", 2.5.setFormatFixPrecisionWithLastZero(2))
    }

    @Test
    fun twoButtonsShowingProgressAtOnceGetTheirOwnTextsBack() {
        // Material components refuse to inflate outside a MaterialComponents or AppCompat theme,
        // so the application context is wrapped in one.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val buy = MaterialButton(context).apply { text = "Buy" }
        val sell = MaterialButton(context).apply { text = "Sell" }
        // Both buttons enter progress before either leaves it. So each must get back the text it
        // saved itself, not the text saved most recently.
        buy.setShowProgress(true)
        sell.setShowProgress(true)
        buy.setShowProgress(false)
        sell.setShowProgress(false)
        assertEquals("Buy", buy.text.toString())
        assertEquals("Sell", sell.text.toString())
    }
}

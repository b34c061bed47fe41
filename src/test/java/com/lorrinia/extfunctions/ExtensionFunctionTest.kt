package com.lorrinia.extfunctions

import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecisionWithLastZero
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared formatting helpers. */
@RunWith(RobolectricTestRunner::class)
class ExtensionFunctionTest {

    @Test
    fun aFixedPrecisionKeepsItsTrailingZeros() {
        assertEquals("2.50", 2.5.setFormatFixPrecisionWithLastZero(2))
    }
}

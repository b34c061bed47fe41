package com.lorrinia.extfunctions.utils

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The leverage field's range filter, on an input field as the change-leverage sheet sets it. */
@RunWith(RobolectricTestRunner::class)
class LeverageRangeInputFilterTest {

    @Test
    fun aValueInARangeStartingAtTenCanBeTyped() {
        val input = EditText(RuntimeEnvironment.getApplication())
        input.filters = arrayOf(LeverageRangeInputFilter(10, 50))

        "25".forEach { input.append(it.toString()) }

        assertEquals("25", input.text.toString())
    }
}

package com.lorrinia.extfunctions.utils

import android.text.InputFilter
import android.text.Spanned

class LeverageRangeInputFilter(
    private val min: Int, private val max: Int
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Rebuilds the text as it would read after the edit; for "1" typed after "2" this gives
        // 21. Empty or non-numeric results return "", rejecting the edit.
        val input = StringBuilder().apply {
            append(dest?.subSequence(0, dstart))
            append(source)
            append(dest?.subSequence(dend, dest.length))
        }.toString().toIntOrNull() ?: return ""
        // Returning null keeps the edit unchanged. A partial value is kept while some number in
        // range begins with it, so with a min of 10 the first digit "1" can still be typed.
        return if ((min..max).any { it.toString().startsWith(input.toString()) }) null else ""
    }
}

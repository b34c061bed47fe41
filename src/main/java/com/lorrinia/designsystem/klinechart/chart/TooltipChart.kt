/*
 * Formats a nullable BigDecimal with US comma grouping and at most the given fraction digits, or
 * returns an empty string for null.
 */
package com.lorrinia.designsystem.klinechart.chart

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun BigDecimal?.formatWithComma(precision : Int? = 8): String {
    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
    numberFormat.maximumFractionDigits = precision ?: 8
    return this?.let {
       numberFormat.format(it)
    } ?: ""
}

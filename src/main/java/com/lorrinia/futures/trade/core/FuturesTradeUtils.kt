/*
 * Null-tolerant BigDecimal arithmetic and text trimming for decimal strings; divide and multiply
 * return null rather than throw when an operand is null or the divisor is zero.
 */
package com.lorrinia.futures.trade.core

import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal?.isZeroOrNull(): Boolean {
    return this == null || this.compareTo(BigDecimal.ZERO) == 0
}

/**
 * HALF_DOWN sends exact halves down: 2.345 at precision 2 gives 2.34, while 2.346 gives 2.35.
 */
fun BigDecimal.round(precision: Int): BigDecimal {
    return this.setScale(precision, RoundingMode.HALF_DOWN)
}

fun divide(
    a: BigDecimal?,
    b: BigDecimal?,
    precision: Int,
): BigDecimal? {
    if (a == null || b == null) return null
    if (b.compareTo(BigDecimal.ZERO) == 0) return null // division by zero
    // DOWN truncates toward zero, so 1/3 at precision 2 gives 0.33 and -2/3 gives -0.66.
    return a.divide(b, precision, RoundingMode.DOWN)
}

fun multiply(
    a: BigDecimal?,
    b: BigDecimal?,
    precision: Int,
): BigDecimal? {
    if (a == null || b == null) return null
    return a.multiply(b).round(precision)
}

/**
 * Cuts digits without rounding, so "12.34567" at precision 2 becomes "12.34".
 */
fun String.removeExtraDecimals(precision: Int): String {
    if (!this.contains('.')) return this

    val integerPart = this.substringBefore('.')
    val decimalsPart = this.substringAfter('.')
    return if (contains('.')) {
        "$integerPart.${decimalsPart.take(precision)}"
    } else {
        integerPart
    }
}

fun String.formatWithCommaWithoutPrecisionChange(): String {
    // Only the integer part goes through formatWithComma, and a null result becomes empty; the
    // decimals are kept as written, so "1234.5000" keeps "5000".
    val integerPart = this.substringBefore('.').formatWithComma() ?: ""
    val decimalsPart = this.substringAfter('.')
    return if (contains('.')) {
        "$integerPart.$decimalsPart"
    } else {
        integerPart
    }
}

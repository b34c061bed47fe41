package com.lorrinia.history.domain.deposit

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats with US grouping and up to 8 fraction digits, so 1.2E-7 prints as "0.00000012" and
 * 12345.5 as "12,345.5"; null or failure gives an empty string.
 */
fun fixScientificNotationPrices(value: BigDecimal?, maxFractionDigits: Int = 8): String {
    return try {
        val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
            maximumFractionDigits = maxFractionDigits
            minimumFractionDigits = 0
            roundingMode = RoundingMode.HALF_EVEN
        }
        formatter.format(value)
    } catch (e: Exception) {
        ""
    }
}

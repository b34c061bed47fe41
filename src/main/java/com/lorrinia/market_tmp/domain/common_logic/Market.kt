/*
 * Number helpers for market values: scaling amounts to K/M/B units and back, rendering doubles and
 * BigDecimals in US-locale notation instead of scientific form, turning commission fractions into
 * percentages, and stripping trailing fractional zeros. The functions share no state and can be
 * called in any order.
 */
package com.lorrinia.market_tmp.domain.common_logic

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.ranges.coerceAtLeast

/**
 * Thresholds are checked largest first, so 2_500_000.0 gives Pair(2.5, "M"), while anything below
 * 1_000, including every negative value, comes back unchanged with an empty unit.
 */
fun Double.convertToKMB(): Pair<Double, String> {

    return when {

        this >= 1_000_000_000 -> Pair(this / 1_000_000_000, "B")
        this >= 1_000_000 -> Pair(this / 1_000_000, "M")
        this >= 1_000 -> Pair(this / 1_000, "K")
        else -> Pair(this, "")
    }
}

/**
 * The unit is compared case-insensitively, e.g. 5_000_000.0 with "m" becomes "M" and yields 5.0.
 */
fun Double.convertKMBToAmount(unitOfAmount: String): Double {
    this.let {
        return when {
            unitOfAmount.uppercase(Locale.ROOT) == "B" -> {
                this / 1_000_000_000
            }
            unitOfAmount.uppercase(Locale.ROOT) >= "M" -> {
                this / 1_000_000
            }
            unitOfAmount.uppercase(Locale.ROOT) >= "K" -> {
                this / 1_000
            }
            else -> this
        }
    }
}

fun Double?.fixScientificNotationPrices(
    precisionScale: Int,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN): String?{
    // Null, NaN and infinite values produce null rather than text.
    if (this == null || this.isNaN() || this.isInfinite()) return null

    // Negative scales clamp to 0, and minimum equals maximum, so 1234.5 with scale 2 formats as
    // "1,234.50".
    val numberOfDigitsToShow = precisionScale.coerceAtLeast(0)

    val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.US)

    nf.maximumFractionDigits = numberOfDigitsToShow
    nf.minimumFractionDigits = numberOfDigitsToShow
    nf.roundingMode = roundingMode

    return nf.format(this)


}

/**
 * Multiplies the fraction by 100 and keeps its scale, so "0.001" gives "0.100". Non-numeric text
 * throws NumberFormatException.
 */
fun getMakerCommission(makerCommissionPercentage: String): String {
    val percentage = makerCommissionPercentage.toBigDecimal()
    val hundred = 100.toBigDecimal()
    val commission = percentage.multiply(hundred)
    return commission.toPlainString()
}
/**
 * Same conversion as getMakerCommission: "0.002" gives "0.200".
 */
fun getTakerCommission(takerCommissionPercentage: String): String {
    val percentage = takerCommissionPercentage.toBigDecimal()
    val hundred = 100.toBigDecimal()
    val commission = percentage.multiply(hundred)
    return commission.toPlainString()
}

/**
 * Only text with a dot is trimmed, so "12.500" becomes "12.5", "3.00" becomes "3", and "100" stays
 * untouched.
 */
fun String.trimZero(): String {
    var result = this
    if (result.contains(".")) {
        result = result.trim()
        while (result.endsWith("0")) {
            result = result.substring(0, result.length - 1)
        }
        if (result.endsWith(".")) {
            result = result.substring(0, result.length - 1)
        }
    }
    return  result
}

/**
 * Up to maxFractionDigit digits with trailing zeros dropped, since the minimum is 0. A null
 * receiver makes format throw, which the catch turns into an empty string.
 */
fun BigDecimal?.fixScientificNotationPrices(maxFractionDigit: Int = 8): String {

    var resultValue = ""
    try {

        val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        nf.maximumFractionDigits = maxFractionDigit
        nf.minimumFractionDigits = 0
        nf.roundingMode = RoundingMode.HALF_EVEN
        resultValue = nf.format(this)
    } catch (e: Exception) {
        // formatting failures yield an empty string
    }
    return resultValue
}

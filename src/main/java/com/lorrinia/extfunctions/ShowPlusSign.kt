/*
 * Puts a plus sign before positive numbers and then hands the result to the wrapped formatter.
 */
package com.lorrinia.extfunctions

import java.math.BigDecimal

class ShowPlusSign : StringFormatterDecorator() {
    override fun format(body: String): String {
        // Zero and negative values get no sign, and toPlainString keeps exponent notation out of
        // the result.
        val value = if (body.standardNumberFieldWithMinus().toDouble() > 0)
            "+".plus(BigDecimal(body.standardNumberFieldWithMinus()).toPlainString())
        else BigDecimal(body.standardNumberFieldWithMinus()).toPlainString()
        return super.format(value)
    }
}

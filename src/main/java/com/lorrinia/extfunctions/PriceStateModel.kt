/*
 * Pairs a price with its display precision; the companion's extensions on a nullable receiver give
 * callers a fallback when no model exists.
 */
package com.lorrinia.extfunctions

import java.math.BigDecimal

data class PriceStateModel(val price: BigDecimal, val precision: Int) {

    companion object {
        /**
         * A null model yields "--"; otherwise the formatted price, optionally passed through
         * withHTMLUnderline.
         */
        fun PriceStateModel?.asStringOrTwoDashes(
                hasUnderline: Boolean = false
        ): CharSequence =
                this?.asString()?.let { priceStr ->
                    if (hasUnderline) priceStr.withHTMLUnderline() else priceStr
                } ?: "--"

        fun PriceStateModel?.priceOrZero(): BigDecimal =
                this?.price ?: BigDecimal.ZERO
    }

    fun asString() = with(ExtensionFunction) { price.setFormatFixPrecision(precision) }
}

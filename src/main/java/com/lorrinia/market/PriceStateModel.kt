/*
 * Pairs a price with its display precision and formats it; the nullable helpers fall back to zero
 * for arithmetic and to "--" for display.
 */
package com.lorrinia.market

import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import java.math.BigDecimal

data class PriceStateModel(val price: BigDecimal, val precision: Int) {
    fun asString(): String {
        return price.setFormatFixPrecision(precision)
    }

    companion object {
        fun PriceStateModel?.priceOrZero(): BigDecimal {
            return this?.price ?: BigDecimal.ZERO
        }

        fun PriceStateModel?.asStringOrTwoDashes(): String {
            return this?.asString() ?: "--"
        }
    }
}

/*
 * Holds a nullable percentage change, computes it from open and current prices, and maps its sign
 * to color resources and display text.
 */
package com.lorrinia.market_tmp.domain.entities.marketinfo

import com.lorrinia.designsystem.R
import java.math.BigDecimal
import java.math.RoundingMode

class Percent {
    var value: BigDecimal? = null

    constructor(value: BigDecimal) {
        this.value = value
    }

    /**
     * Computes (price − open) × 100 / open to 2 places, half-even; e.g. open 200, price 205 gives
     * 2.50. Zero open leaves value null.
     */
    constructor(open: BigDecimal, price: BigDecimal) {
        if (open.compareTo(BigDecimal.ZERO) == 0) value = null
        else value = (price.subtract(open)).multiply(BigDecimal(100))
            .divide(if (open == BigDecimal.ZERO) BigDecimal.ONE else open, 2, RoundingMode.HALF_EVEN)

    }


    /**
     * Null or zero gives gray, positive green, negative red; darkColor follows the same split.
     */
    val color get():Int {
        return if ((value==null) || (value!!.compareTo(BigDecimal.ZERO) == 0)) R.color.gray_500
        else if (value!!.compareTo(BigDecimal.ZERO) > 0) R.color.green_500 else R.color.red_500
    }
    val darkColor get():Int{
        return if ((value==null) || (value!!.compareTo(BigDecimal.ZERO) == 0)) R.color.white_05
        else if (value!!.compareTo(BigDecimal.ZERO) > 0) R.color.green_900 else R.color.red_900
    }
    /**
     * Null shows as "--".
     */
    fun showNice(): String {
        return if (value == null) "--" else "$value %"
    }


}

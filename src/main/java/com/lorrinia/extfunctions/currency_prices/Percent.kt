package com.lorrinia.extfunctions.currency_prices

import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * This class used to calculate percent and show it
 * @param open open price
 * @param price current price
 * **/
class Percent(open: BigDecimal, price: BigDecimal) {

    /**
     * this constructor used when percent of a value is calculated before
     * @param value Percent value of a number
     * **/
    constructor(value: BigDecimal) : this(BigDecimal.ZERO,BigDecimal.ZERO) {
        // Assigned after init has run with zero open, which first set value to null; this line
        // then overwrites it with the precomputed percent.
        this.value = value
    }

    /**
     * Percent of price from open
     */
    var value : BigDecimal? = null

    init {
        // compareTo is used because equals on BigDecimal also compares scale, so 0.00 would not
        // match ZERO; a zero open yields null instead of dividing by zero.
        value = if (open.compareTo(BigDecimal.ZERO) == 0)
            null
        else
            price.subtract(open).multiply(BigDecimal(100))
                .divide(if (open == BigDecimal.ZERO) BigDecimal.ONE else open,2, RoundingMode.HALF_EVEN)
    }


    /**
     * change foreground color by positive or negative change
     * **/
    fun getColor() : Int
            {
                // compareTo treats 0 and 0.00 as equal, so any zero percent, like a missing one,
                // gets the neutral gray.
                return if (value == null || value!!.compareTo(BigDecimal.ZERO) == 0)
                    DesignSystemResources.color.gray_500
                else if (value!! > BigDecimal.ZERO)
                    DesignSystemResources.color.green_500
                else
                    DesignSystemResources.color.red_500
            }

    /**
     * change foreground color by positive or negative change
     * for dark mode background
     * **/
    fun getDarkColor() : Int
    {
        // Same sign rule as getColor, using the shades meant for a dark background.
        return if (value == null || value!!.compareTo(BigDecimal.ZERO) == 0)
            DesignSystemResources.color.white_05
        else if (value!! > BigDecimal.ZERO)
            DesignSystemResources.color.green_900
        else
            DesignSystemResources.color.red_900
    }


    /**
     * show percent as number and % mark
     * @return string of number with % mark
     * **/
    fun showNice() : String
    {
        // Null value, from a zero open price, shows "--". Example: open 200, price 210 gives (10 ×
        // 100) / 200 = 5.00, shown as "5.00%".
        return if (value != null)
            "${value!!
                .setFormatFixPrecision(2, RoundingMode.HALF_EVEN)}%"
        else
            "--"
    }
}

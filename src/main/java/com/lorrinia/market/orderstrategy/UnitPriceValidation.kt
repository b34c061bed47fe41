/*
 * Checks that a unit price is positive and lies within minPrice and maxPrice, both bounds
 * inclusive, and returns the first failing error or null.
 */
package com.lorrinia.market.orderstrategy

import com.lorrinia.market.OrderInputError

import java.math.BigDecimal

open class UnitPriceValidation(
    private val unitPrice: BigDecimal,
    val maxPrice: BigDecimal,
    val minPrice: BigDecimal
) : ValidationOrderInputStrategy {

    private fun isUnitPriceLessThanMaxPrice() = unitPrice <= maxPrice
    private fun isUnitPriceMoreThanMinPrice() = unitPrice >= minPrice
    /**
     * signum() ignores scale, so 0.00 is treated as not entered, the same as 0, and any negative
     * price also fails.
     */
    private fun isUnitPriceMoreThanZero() = unitPrice.signum() == 1

    private fun validateMaxPrice(): OrderInputError? =
        if (isUnitPriceLessThanMaxPrice())
            null
        else
            OrderInputError.UnitPriceError("حداکثر قیمت رعایت نشده است.")

    private fun validateMinPrice(): OrderInputError? =
        if (isUnitPriceMoreThanMinPrice())
            null
        else
            OrderInputError.UnitPriceError("حداقل قیمت رعایت نشده است.")

    private fun validateUnitPriceNotEmpty(): OrderInputError? =
        if (isUnitPriceMoreThanZero())
            null
        else
            OrderInputError.UnitPriceError("وارد کردن قیمت الزامی است.")

    /**
     * The order matters: a zero price gives the required-price error rather than the min-price
     * error, even when minPrice is positive.
     */
    override fun hasError(): OrderInputError? {
        validateUnitPriceNotEmpty()?.let {
            return it
        }
        validateMinPrice()?.let {
            return it
        }
        return validateMaxPrice()
    }
}

/*
 * Validates a unit price and returns the first failing rule: the price must be positive, then at
 * least minPrice, then at most maxPrice.
 */
package com.lorrinia.extfunctions.order_input_validation

import java.math.BigDecimal

/**
 * The class is open and maxPrice and minPrice are public, so subclasses and callers can read the
 * bounds.
 */
open class UnitPriceValidation(
    private val unitPrice: BigDecimal,
    val maxPrice: BigDecimal,
    val minPrice: BigDecimal
) : ValidationOrderInputStrategy {

    /**
     * Both bounds are inclusive: with maxPrice 500, a price of 500 passes and 500.01 fails.
     */
    private fun isUnitPriceLessThanMaxPrice(): Boolean = unitPrice <= maxPrice
    private fun isUnitPriceMoreThanMinPrice(): Boolean = unitPrice >= minPrice
    /**
     * compareTo ignores scale, so 0.00 and negative prices both fail here, before the bound checks
     * run.
     */
    private fun isUnitPriceMoreThanZero(): Boolean = unitPrice.compareTo(BigDecimal.ZERO) == 1

    private fun validateMaxPrice(): OrderInputError? {
        if (!isUnitPriceLessThanMaxPrice()) return OrderInputError.UnitPriceError("حداکثر قیمت رعایت نشده است.")
        return null
    }

    private fun validateMinPrice(): OrderInputError? {
        if (!isUnitPriceMoreThanMinPrice()) return OrderInputError.UnitPriceError("حداقل قیمت رعایت نشده است.")
        return null
    }

    private fun validateUnitPriceNotEmpty(): OrderInputError? {
        if (!isUnitPriceMoreThanZero()) return OrderInputError.UnitPriceError("وارد کردن قیمت الزامی است.")
        return null
    }

    override fun hasError(): OrderInputError? {
        validateUnitPriceNotEmpty()?.let {
            return it
        }
        validateMinPrice()?.let {
            return it
        }
        validateMaxPrice()?.let {
            return it
        }
        return null
    }
}

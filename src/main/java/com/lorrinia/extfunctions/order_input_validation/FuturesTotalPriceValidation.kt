/*
 * Validates an order's total price in three steps: it must be above zero, at least
 * minimumTotalPrice, and at most tradePower. hasError returns the first failure as a
 * TotalPriceError. sideType only chooses the wording of the trade-power message, and the minimum
 * message adds the first element of the pair symbol.
 */
package com.lorrinia.extfunctions.order_input_validation

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails

import java.math.BigDecimal

class FuturesTotalPriceValidation(
    private val totalPrice: BigDecimal,
    private val tradePower: BigDecimal?,
    private val minimumTotalPrice: BigDecimal?,
    private val marketPairDetails: MarketPairDetails,
    private val sideType: SideType
) : ValidationOrderInputStrategy {
    private fun isTotalPriceLessThanTradePower(): Boolean {
        // tradePower must be non-null when this runs or !! throws; a total equal to tradePower
        // still passes.
        return totalPrice <= tradePower!!
    }

    private fun isTotalPriceMoreThanMinimum(): Boolean {
        return totalPrice >= minimumTotalPrice!!
    }

    private fun isTotalPriceNotZero(): Boolean {
        return totalPrice > BigDecimal.ZERO
    }

    private fun validateTotalPriceByTradePower(): OrderInputError? {
        return if (!isTotalPriceLessThanTradePower()) {
            OrderInputError.TotalPriceError(
                if (sideType == SideType.BUY) "مقدار سفارش از قدرت خرید شما بیشتر است."
                else "مقدار سفارش از قدرت فروش شما بیشتر است."
            )
        } else null
    }

    private fun validateTotalPriceMinimum(): OrderInputError? {
        return if (!isTotalPriceMoreThanMinimum()) {
            OrderInputError.TotalPriceError("حداقل مقدار سفارش: ${minimumTotalPrice} ${marketPairDetails.pairSymbol.first}")
        } else null
    }

    private fun validateTotalPriceNotEmpty(): OrderInputError? {
        return if (!isTotalPriceNotZero()) {
            OrderInputError.TotalPriceError("این فیلد نمیتواند خالی باشد")
        } else null
    }

    /**
     * The order matters: a zero total gets the empty error even when minimumTotalPrice or
     * tradePower is null, because the checks that unwrap them are never reached.
     */
    override fun hasError(): OrderInputError? {
        if (validateTotalPriceNotEmpty() != null) return validateTotalPriceNotEmpty()
        if (validateTotalPriceMinimum() != null) return validateTotalPriceMinimum()
        if (validateTotalPriceByTradePower() != null) return validateTotalPriceByTradePower()

        return null
    }
}

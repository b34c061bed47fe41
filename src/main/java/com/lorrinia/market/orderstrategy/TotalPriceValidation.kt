/*
 * Checks an order's total price and returns the first error, or null when it passes. hasError
 * first requires a positive total, then the optional minimum. Only buy orders are then compared
 * with the balance, and sells return null once the first two checks pass.
 */
package com.lorrinia.market.orderstrategy

import com.lorrinia.extfunctions.model.MarketPairDetails
import com.lorrinia.market.OrderInputError
import com.lorrinia.market_tmp.domain.entities.SideType

import java.math.BigDecimal

class TotalPriceValidation(
    private val totalPrice: BigDecimal,
    private val balance: BigDecimal,
    private val minimumTotalPrice: BigDecimal?,
    private val marketPairDetails: MarketPairDetails,
    private val sideType: SideType
) : ValidationOrderInputStrategy {

    private fun isTotalPriceLessThanBalance() =
        totalPrice <= balance

    /**
     * A null minimumTotalPrice means there is no minimum, so any total passes this check.
     */
    private fun isTotalPriceMoreThanMinimum() =
        minimumTotalPrice == null || totalPrice >= minimumTotalPrice

    /**
     * Zero and negative totals both fail here and are reported as an empty field.
     */
    private fun isTotalPriceNotZero() = totalPrice > BigDecimal.ZERO

    /**
     * A total equal to the balance passes: against a balance of 50, a total of 50 is accepted and
     * 50.01 is rejected.
     */
    private fun validateTotalPriceByBalance(): OrderInputError? =
        if (isTotalPriceLessThanBalance())
            null
        else
            OrderInputError.TotalPriceError("مقدار سفارش از اعتبار شما بیشتر است.")

    private fun validateTotalPriceMinimum(): OrderInputError? =
        if (isTotalPriceMoreThanMinimum()) null
        else {
            // The message shows the minimum followed by pairSymbol.first from the market pair
            // details.
            OrderInputError.TotalPriceError(
                "حداقل مقدار سفارش: $minimumTotalPrice ${marketPairDetails.pairSymbol.first}"
            )
        }

    private fun validateTotalPriceNotEmpty(): OrderInputError? =
        if (isTotalPriceNotZero()) null
        else
            OrderInputError.TotalPriceError("این فیلد نمیتواند خالی باشد")

    override fun hasError(): OrderInputError? {
        validateTotalPriceNotEmpty()?.let {
            return it
        }
        validateTotalPriceMinimum()?.let {
            return it
        }
        // The balance is checked last, so an empty or below-minimum total is reported first. For
        // example, a total of 0 with a balance of 50 gives the empty-field error.
        when (sideType) {
            SideType.BUY -> {
                return validateTotalPriceByBalance()
            }

            SideType.SELL -> {
                return null
            }
        }
    }
}

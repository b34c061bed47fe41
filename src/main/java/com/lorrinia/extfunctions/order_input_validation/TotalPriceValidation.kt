/*
 * Validates an order's total price and returns the first failure as an OrderInputError, or null.
 * hasError requires a positive total, then checks the minimum when one is given, and for BUY
 * orders only requires a total no greater than balance.
 */
package com.lorrinia.extfunctions.order_input_validation

import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.model.MarketPairDetails
import java.math.BigDecimal

class TotalPriceValidation(
    private val totalPrice: BigDecimal,
    private val balance: BigDecimal,
    private val minimumTotalPrice: BigDecimal?,
    private val marketPairDetails: MarketPairDetails,
    private val sideType: SideType
) : ValidationOrderInputStrategy {

    private fun isTotalPriceLessThanBalance(): Boolean = totalPrice <= balance
    /**
     * A null minimumTotalPrice turns off the minimum check, so any positive total passes it.
     */
    private fun isTotalPriceMoreThanMinimum(): Boolean = minimumTotalPrice == null || totalPrice >= minimumTotalPrice
    private fun isTotalPriceNotZero(): Boolean = totalPrice > BigDecimal.ZERO

    private fun validateTotalPriceByBalance(): OrderInputError? {
        if (!isTotalPriceLessThanBalance()) return OrderInputError.TotalPriceError("مقدار سفارش از اعتبار شما بیشتر است.")
        return null
    }

    private fun validateTotalPriceMinimum(): OrderInputError? {
        if(!isTotalPriceMoreThanMinimum()){
            // The message shows the minimum followed by the first element of the pair's
            // pairSymbol.
            val message = "حداقل مقدار سفارش: $minimumTotalPrice ${marketPairDetails.pairSymbol.first}"
            return OrderInputError.TotalPriceError(message)
        }
        return null
    }

    private fun validateTotalPriceNotEmpty(): OrderInputError? {
        if (!isTotalPriceNotZero()) return OrderInputError.TotalPriceError("این فیلد نمیتواند خالی باشد")
        return null
    }

    override fun hasError(): OrderInputError? {

        validateTotalPriceNotEmpty()?.let {
            return it
        }

        validateTotalPriceMinimum()?.let {
            return it
        }

        // SELL orders skip the balance check; a BUY of 150 against a balance of 150 passes, and a
        // BUY of 151 fails.
        if (sideType == SideType.BUY) {
            validateTotalPriceByBalance()?.let {
                return it
            }
            return null
        }

        return null
    }

}

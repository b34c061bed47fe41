/*
 * Checks an order amount against up to three rules and returns the first one broken as an
 * AmountError, or null when all pass. hasError runs the positive check first, then the minimum,
 * and applies the userAmount comparison only to SELL orders.
 */
package com.lorrinia.extfunctions.order_input_validation

import com.lorrinia.extfunctions.SideType

import java.math.BigDecimal

class AmountValidation(
    private val amount: BigDecimal,
    private val minAmount: BigDecimal?,
    private val sideType: SideType,
    private val userAmount: BigDecimal
) : ValidationOrderInputStrategy {
    private fun amountNotEmpty(): Boolean {
        return amount > BigDecimal.ZERO
    }

    private fun isAmountMoreThanMinimum(): Boolean {
        // minAmount must be non-null whenever the amount is above zero, since !! throws
        // NullPointerException on null; an amount equal to the minimum passes, e.g. 0.5 against
        // 0.5.
        return amount >= minAmount!!
    }

    private fun isUserAmountMoreThanAmount(): Boolean {
        return userAmount >= amount
    }

    private fun validateAmountByUserAmount(): OrderInputError? {
        return if (!isUserAmountMoreThanAmount()) {
            OrderInputError.AmountError("مقدار سفارش شما از موجودی بیشتر است.")
        } else null
    }

    private fun validateAmountNotEmpty(): OrderInputError? {
        return if (!amountNotEmpty()) {
            OrderInputError.AmountError("وارد کردن مقدار الزامی است.")
        } else null
    }

    private fun validateMinAmount(): OrderInputError? {
        return if (!isAmountMoreThanMinimum()) {
            OrderInputError.AmountError("حداقل مقدار: $minAmount")
        } else null
    }

    override fun hasError(): OrderInputError? {
        if (validateAmountNotEmpty() != null) return validateAmountNotEmpty()
        if (validateMinAmount() != null) return validateMinAmount()
        // BUY orders skip this check; for SELL, an amount of 3 with userAmount 2 fails, while 2
        // with 2 passes.
        if (sideType == SideType.SELL) {
            if (validateAmountByUserAmount() != null) return validateAmountByUserAmount()
        }
        return null
    }
}

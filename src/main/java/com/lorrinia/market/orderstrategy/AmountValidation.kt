/*
 * Validates an order amount as a strategy whose hasError returns the error of the first failing
 * rule, or null when all rules pass.
 */
package com.lorrinia.market.orderstrategy

import com.lorrinia.market.OrderInputError
import com.lorrinia.market_tmp.domain.entities.SideType

import java.math.BigDecimal

class AmountValidation(
    private val amount: BigDecimal,
    private val minAmount: BigDecimal?,
    private val sideType: SideType,
    private val userAmount: BigDecimal
) : ValidationOrderInputStrategy {
    private fun amountNotEmpty(): Boolean =
        amount > BigDecimal.ZERO

    private fun isAmountMoreThanMinimum(): Boolean =
        amount >= minAmount!!

    private fun isUserAmountMoreThanAmount() =
        userAmount >= amount

    private fun validateAmountByUserAmount(): OrderInputError? =
        if (isUserAmountMoreThanAmount())
            null
        else
            OrderInputError.AmountError("مقدار سفارش شما از موجودی بیشتر است.")

    private fun validateAmountNotEmpty(): OrderInputError? =
        if (amountNotEmpty())
            null
        else
            OrderInputError.AmountError("وارد کردن مقدار الزامی است.")

    private fun validateMinAmount(): OrderInputError? =
        if (isAmountMoreThanMinimum())
            null
        else
            OrderInputError.AmountError("حداقل مقدار: $minAmount")

    /**
     * Rules run in order and stop at the first error: the amount must be above zero, then at least
     * minAmount, and, for SELL orders only, no larger than userAmount. For example, amount 0 with
     * minimum 10 reports the empty error, while a SELL of 15 with minimum 10 and userAmount 12
     * reports the balance error.
     */
    override fun hasError(): OrderInputError? =
        validateAmountNotEmpty()
            ?: validateMinAmount()
            ?: if (sideType == SideType.SELL) validateAmountByUserAmount() else null
}

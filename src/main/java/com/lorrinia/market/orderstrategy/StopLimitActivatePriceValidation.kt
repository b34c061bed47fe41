/*
 * Checks the activation price of a stop-limit order and returns the first error found, or null
 * when the price passes. hasError runs the checks in a fixed order: both headlines present,
 * activation price entered, at least minPrice, at most maxPrice, and finally the correct side of
 * the opposite headline for the order's side. Each check pairs a small predicate with a validator
 * that turns a failure into an OrderInputError.
 */
package com.lorrinia.market.orderstrategy

import com.lorrinia.market.OrderInputError
import com.lorrinia.market_tmp.domain.entities.SideType

import java.math.BigDecimal

class StopLimitActivatePriceValidation(
    private val sideType: SideType,
    private val buyHeadline: BigDecimal,
    private val sellHeadline: BigDecimal,
    private val activePrice: BigDecimal,
    private val minPrice: BigDecimal,
    private val maxPrice: BigDecimal
) :
    ValidationOrderInputStrategy {
    private fun activePriceIsEmpty() = activePrice == BigDecimal.ZERO
    private fun isActivePriceLessThanBuyHeadline() = activePrice < buyHeadline
    private fun isActivePriceMoreThanSellHeadline() = activePrice > sellHeadline
    private fun isActivePriceLessThanMaxPrice() = activePrice <= maxPrice
    private fun isActivePriceMoreThanMinPrice() = activePrice >= minPrice

    /**
     * A buy must activate strictly above sellHeadline and a sell strictly below buyHeadline, so an
     * equal price fails. For example, a buy with sellHeadline 100 fails at 100 and passes at 101.
     */
    private fun validateActivePriceByHeadline(): OrderInputError? {
        return when (sideType) {
            SideType.BUY -> {
                if (isActivePriceMoreThanSellHeadline())
                    null
                else
                    OrderInputError.StopLimitActivePriceError("قیمت هدف باید بالاتر از سرخط فروشندگان باشد.")
            }

            SideType.SELL -> {
                if (isActivePriceLessThanBuyHeadline())
                    null
                else
                    OrderInputError.StopLimitActivePriceError("قیمت هدف باید بالاتر از سرخط خریداران باشد.")
            }
        }
    }

    private fun validateActivePriceIsNotEmpty(): OrderInputError? {
        return if (activePriceIsEmpty())
            OrderInputError.StopLimitActivePriceError("وارد کردن قیمت فعالسازی الزامی است")
        else
            null
    }

    /**
     * A zero headline on either side is reported as a HeadLine error rather than a price error. It
     * is checked first, so the headline comparison never runs against a zero headline.
     */
    private fun validateHeadLine(): OrderInputError? =
        if (buyHeadline == BigDecimal.ZERO || sellHeadline == BigDecimal.ZERO)
            OrderInputError.HeadLine("اطلاعات لیست سفارش‌ها به‌روز نمی‌باشد. صفحه را مجددا بارگذاری کنید.")
        else
            null

    private fun validateMaxPrice(): OrderInputError? =
        if (isActivePriceLessThanMaxPrice())
            null
        else
            OrderInputError.StopLimitActivePriceError("حداکثر قیمت رعایت نشده است.")

    private fun validateMinPrice(): OrderInputError? =
        if (isActivePriceMoreThanMinPrice())
            null
        else
            OrderInputError.StopLimitActivePriceError("حداقل قیمت رعایت نشده است.")

    /**
     * The elvis chain stops at the first non-null result, so each call reports at most one error,
     * and the earlier checks take precedence.
     */
    override fun hasError(): OrderInputError? =
        validateHeadLine()
            ?: (validateActivePriceIsNotEmpty() ?: (validateMinPrice()
                ?: (validateMaxPrice() ?: validateActivePriceByHeadline())))
}

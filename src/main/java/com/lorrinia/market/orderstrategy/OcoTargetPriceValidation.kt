/*
 * Validates the target price of an OCO order as a strategy whose hasError returns the error of the
 * first failing rule, or null when every rule passes. The target is checked against the buy and
 * sell headline prices for its side and against an inclusive min and max range.
 */
package com.lorrinia.market.orderstrategy

import com.lorrinia.market.OrderInputError
import com.lorrinia.market_tmp.domain.entities.SideType

import java.math.BigDecimal

class OcoTargetPriceValidation(
    private val targetPrice: BigDecimal,
    private val sellHeadline: BigDecimal,
    private val buyHeadline: BigDecimal,
    private val sideType: SideType,
    private val minPrice: BigDecimal,
    private val maxPrice: BigDecimal
) : ValidationOrderInputStrategy {

    private fun isTargetPriceLessThanMaxPrice(): Boolean =
        targetPrice <= maxPrice

    private fun isTargetPriceMoreThanMinPrice(): Boolean =
        targetPrice >= minPrice

    private fun targetPriceIsEmpty(): Boolean =
        targetPrice == BigDecimal.ZERO

    private fun targetPriceLessThanSellHeadline(): Boolean =
        targetPrice < sellHeadline

    private fun targetPriceMoreThanBuyHeadline(): Boolean =
        targetPrice > buyHeadline

    /**
     * Both headlines must be non-zero; a zero on either side is reported before the target itself
     * is checked at all.
     */
    private fun validateHeadLine(): OrderInputError? =
        if (buyHeadline != BigDecimal.ZERO && sellHeadline != BigDecimal.ZERO)
            null
        else
            OrderInputError.HeadLine("اطلاعات لیست سفارش‌ها به‌روز نمی‌باشد. صفحه را مجددا بارگذاری کنید.")

    private fun validateMaxPrice(): OrderInputError? =
        if (isTargetPriceLessThanMaxPrice())
            null
        else
            OrderInputError.OcoTargetPriceError("حداکثر قیمت رعایت نشده است.")

    private fun validateMinPrice(): OrderInputError? =
        if (isTargetPriceMoreThanMinPrice())
            null
        else
            OrderInputError.OcoTargetPriceError("حداقل قیمت رعایت نشده است.")

    /**
     * Bounds are strict: a BUY target must be below sellHeadline and a SELL target above
     * buyHeadline, so a BUY with sellHeadline 100 and target 100 fails.
     */
    private fun validateTargetPriceByHeadline(): OrderInputError.OcoTargetPriceError? =
        when (sideType) {
            SideType.BUY ->
                if (targetPriceLessThanSellHeadline())
                    null
                else
                    OrderInputError.OcoTargetPriceError("قیمت هدف باید پایین‌تر از سرخط فروشندگان باشد.")
            SideType.SELL ->
                if (targetPriceMoreThanBuyHeadline())
                    null
                else
                    OrderInputError.OcoTargetPriceError("قیمت هدف باید بالاتر از سرخط خریداران باشد.")
        }

    private fun validateTargetPriceIsNotEmpty(): OrderInputError? =
        if (targetPriceIsEmpty())
            OrderInputError.OcoTargetPriceError("این مقدار نمیتواند خالی باشد.")
        else
            null

    /**
     * The chain checks headline data first, then a non-zero target, then the side check, then min
     * and max. Min and max are inclusive, so a target equal to maxPrice passes.
     */
    override fun hasError(): OrderInputError? =
        validateHeadLine() ?: validateTargetPriceIsNotEmpty() ?: validateTargetPriceByHeadline()
            ?: validateMinPrice() ?: validateMaxPrice()
}

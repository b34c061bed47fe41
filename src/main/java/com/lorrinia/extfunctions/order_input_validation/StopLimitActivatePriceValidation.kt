/*
 * Checks the activation price of a stop-limit order and reports the first failing rule as an
 * OrderInputError, or null when all rules pass. hasError runs the checks in a fixed order: both
 * order-book headlines present, activation price entered, price within the min and max bounds,
 * then price on the correct side of the opposite headline for the order's side. All values arrive
 * through the constructor, so each instance validates one snapshot of input.
 */
package com.lorrinia.extfunctions.order_input_validation

import com.lorrinia.extfunctions.SideType
import java.math.BigDecimal

class StopLimitActivatePriceValidation(
    private val sideType: SideType,
    private val buyHeadline: BigDecimal,
    private val sellHeadline: BigDecimal,
    private val activePrice: BigDecimal,
    private val minPrice: BigDecimal,
    private val maxPrice: BigDecimal
) : ValidationOrderInputStrategy {

    /**
     * BigDecimal equality also compares scale, so only a zero with scale 0 counts as empty here;
     * 0.00 moves on to the later checks.
     */
    private fun activePriceIsEmpty(): Boolean = activePrice == BigDecimal.ZERO

    private fun isActivePriceLessThanBuyHeadline(): Boolean =
        activePrice < buyHeadline

    private fun isActivePriceMoreThanSellHeadline(): Boolean =
        activePrice > sellHeadline

    private fun isActivePriceLessThanMaxPrice(): Boolean = activePrice <= maxPrice
    private fun isActivePriceMoreThanMinPrice(): Boolean = activePrice >= minPrice

    private fun validateActivePriceByHeadline(): OrderInputError? {
        // A BUY needs a price strictly above sellHeadline, and a SELL needs one strictly below
        // buyHeadline: with sellHeadline 100, a BUY at 100 fails and a BUY at 101 passes.
        when (sideType) {
            SideType.BUY -> {
                if (!isActivePriceMoreThanSellHeadline())
                    return OrderInputError.StopLimitActivePriceError("قیمت حد سود باید بالاتر از سرخط فروشندگان باشد.")
            }
            SideType.SELL -> {
                if (!isActivePriceLessThanBuyHeadline())
                    return OrderInputError.StopLimitActivePriceError("قیمت حد سود باید بالاتر از سرخط خریداران باشد.")
            }

        }
        return null
    }

    private fun validateActivePriceIsNotEmpty(): OrderInputError? {
        if (activePriceIsEmpty()) return OrderInputError.StopLimitActivePriceError("وارد کردن قیمت فعالسازی الزامی است")
        return null
    }

    private fun validateHeadLine(): OrderInputError? {
        if (buyHeadline == BigDecimal.ZERO || sellHeadline == BigDecimal.ZERO)
            return OrderInputError.HeadLine("اطلاعات لیست سفارش\u200cها به\u200cروز نمی\u200cباشد. صفحه را مجددا بارگذاری کنید.")
        return null
    }

    private fun validateMaxPrice(): OrderInputError? {
        if (!isActivePriceLessThanMaxPrice()) return OrderInputError.StopLimitActivePriceError("حداکثر قیمت رعایت نشده است.")
        return null
    }

    private fun validateMinPrice(): OrderInputError? {
        if (!isActivePriceMoreThanMinPrice()) return OrderInputError.StopLimitActivePriceError("حداقل قیمت رعایت نشده است.")
        return null
    }


    /**
     * Headlines are checked first, so a zero headline blocks every other message.
     */
    override fun hasError(): OrderInputError? {
        validateHeadLine()?.let {
            return it
        }
        validateActivePriceIsNotEmpty()?.let {
            return it
        }
        validateMinPrice()?.let {
            return it
        }
        validateMaxPrice()?.let {
            return it
        }
        validateActivePriceByHeadline()?.let {
            return it
        }
        return null
    }


}

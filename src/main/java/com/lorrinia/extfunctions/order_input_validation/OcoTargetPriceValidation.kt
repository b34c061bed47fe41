/*
 * Validates an Oco target price against the two headline values and an inclusive
 * minPrice..maxPrice band. hasError first needs both headlines to be non-zero and then the target
 * to be non-zero. Next the target must sit on the proper side of the opposite headline for its
 * side, and last it must lie inside the band. The first rule that fails is returned. The
 * headline-side and band errors are both OcoTargetPriceError.
 */
package com.lorrinia.extfunctions.order_input_validation

import com.lorrinia.extfunctions.SideType

import java.math.BigDecimal

class OcoTargetPriceValidation(
    private val targetPrice: BigDecimal,
    private val sellHeadline: BigDecimal,
    private val buyHeadline: BigDecimal,
    private val sideType: SideType,
    private val minPrice: BigDecimal,
    private val maxPrice: BigDecimal
) : ValidationOrderInputStrategy {
    private fun isTargetPriceLessThanMaxPrice(): Boolean {
        return targetPrice <= maxPrice
    }

    private fun isTargetPriceMoreThanMinPrice(): Boolean {
        return targetPrice >= minPrice
    }

    private fun targetPriceIsEmpty(): Boolean {
        return targetPrice == BigDecimal.ZERO
    }

    private fun targetPriceLessThanSellHeadline(): Boolean {
        return targetPrice < sellHeadline
    }

    private fun targetPriceMoreThanBuyHeadline(): Boolean {
        return targetPrice > buyHeadline
    }

    private fun validateHeadLine(): OrderInputError? {
        // Passes only when both headlines are non-zero; otherwise it returns a HeadLine error,
        // which carries no field id.
        return if (buyHeadline != BigDecimal.ZERO && sellHeadline != BigDecimal.ZERO) null
        else OrderInputError.HeadLine("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u06cc\u0633\u062a \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627 \u0628\u0647\u200c\u0631\u0648\u0632 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f. \u0635\u0641\u062d\u0647 \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u06a9\u0646\u06cc\u062f.")
    }

    private fun validateMaxPrice(): OrderInputError? {
        return if (!isTargetPriceLessThanMaxPrice()) {
            OrderInputError.OcoTargetPriceError("حداکثر قیمت رعایت نشده است.")
        } else null
    }

    private fun validateMinPrice(): OrderInputError? {
        return if (!isTargetPriceMoreThanMinPrice()) {
            OrderInputError.OcoTargetPriceError("حداقل قیمت رعایت نشده است.")
        } else null
    }

    /**
     * A BUY target must be strictly below sellHeadline and a SELL target strictly above
     * buyHeadline. For example, with sellHeadline 100, a BUY target of 100 fails and 99 passes.
     */
    private fun validateTargetPriceByHeadline(): OrderInputError? {
        return when (sideType) {
            SideType.BUY -> {
                if (!targetPriceLessThanSellHeadline())
                    OrderInputError.OcoTargetPriceError("\u0642\u06cc\u0645\u062a \u062d\u062f \u0633\u0648\u062f \u0628\u0627\u06cc\u062f \u067e\u0627\u06cc\u06cc\u0646\u200c\u062a\u0631 \u0627\u0632 \u0633\u0631\u062e\u0637 \u0641\u0631\u0648\u0634\u0646\u062f\u06af\u0627\u0646 \u0628\u0627\u0634\u062f.")
                else null
            }

            SideType.SELL -> {
                if (!targetPriceMoreThanBuyHeadline())
                    OrderInputError.OcoTargetPriceError(" قیمت حد سود باید بالاتر از سرخط خریداران باشد.")
                else null
            }
        }
    }

    private fun validateTargetPriceIsNotEmpty(): OrderInputError? {
        return if (targetPriceIsEmpty()) {
            OrderInputError.OcoTargetPriceError("این مقدار نمیتواند خالی باشد.")
        } else null
    }

    override fun hasError(): OrderInputError? {
        // The headline check comes first, so a zero headline is reported before any comparison
        // uses it. Because the band checks come last, a target that is both on the wrong side of a
        // headline and outside the band gets the headline-side error.
        if (validateHeadLine() != null) return validateHeadLine()
        if (validateTargetPriceIsNotEmpty() != null) return validateTargetPriceIsNotEmpty()
        if (validateTargetPriceByHeadline() != null) return validateTargetPriceByHeadline()
        if (validateMinPrice() != null) return validateMinPrice()
        if (validateMaxPrice() != null) return validateMaxPrice()

        return null
    }
}

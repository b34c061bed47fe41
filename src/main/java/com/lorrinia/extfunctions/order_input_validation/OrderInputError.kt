/*
 * Pairs each validation message with the Android view id of the input it belongs to, so a caller
 * can show the error at the right field.
 */
package com.lorrinia.extfunctions.order_input_validation

import androidx.annotation.IdRes

import com.lorrinia.extfunctions.R

/**
 * The private constructor limits the subtypes to the nested classes. Each subtype fixes its own
 * id, and HeadLine passes null because it is tied to no single input.
 */
sealed class OrderInputError private constructor(
    @IdRes val id: Int?,
    open val message: String
) {
    data class UnitPriceError(override val message: String) :
        OrderInputError(R.id.inEditTextUnitPrice, message)

    data class TotalPriceError(override val message: String) :
        OrderInputError(R.id.inEditTextTotalPrice, message)

    data class StopLimitActivePriceError(override val message: String) :
        OrderInputError(R.id.inEditTextStopActivationPrice, message)

    data class OcoTargetPriceError(override val message: String) :
        OrderInputError(R.id.inEditTextTargetPrice, message)

    data class AmountError(override val message: String) :
        OrderInputError(R.id.inEditTextAmount, message)

    data class HeadLine(override val message: String) :
        OrderInputError(null, message)
}

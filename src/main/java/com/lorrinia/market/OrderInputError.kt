/*
 * Models order-form validation errors, each with a message and the id of the input field it
 * belongs to, so the message can be shown on that field. HeadLine carries a null id, for an error
 * tied to no field.
 */
package com.lorrinia.market

import androidx.annotation.IdRes

sealed class OrderInputError(@param:IdRes val id: Int?, open val message: String) {
    data class StopLimitActivePriceError(override val message: String) :
        OrderInputError(R.id.inEditTextStopActivationPrice, message)

    data class AmountError(override val message: String) :
        OrderInputError(R.id.inEditTextAmount, message)

    data class TotalPriceError(override val message: String) :
        OrderInputError(R.id.inEditTextTotalPrice, message)

    data class UnitPriceError(override val message: String) :
        OrderInputError(R.id.inEditTextUnitPrice, message)

    data class HeadLine(override val message: String) :
        OrderInputError(null, message)

    data class OcoTargetPriceError(override val message: String) :
        OrderInputError(R.id.inEditTextTargetPrice, message)
}

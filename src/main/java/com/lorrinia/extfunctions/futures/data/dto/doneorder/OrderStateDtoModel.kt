/*
 * Gson decodes each server order-state string into the constant with the matching SerializedName,
 * and a string not listed here decodes as null. Conversion to the domain OrderState matches on
 * constant name, so renaming a constant here turns that state into null in the domain model.
 */
package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.google.gson.annotations.SerializedName

enum class OrderStateDtoModel {
    @SerializedName("Waiting")
    WAITING,

    @SerializedName("PartiallyFilled")
    PARTIALLY_FILLED,

    @SerializedName("PartiallyFilledAndFinished")
    PARTIALLY_FILLED_AND_FINISHED,

    @SerializedName("Filled")
    FILLED,

    @SerializedName("Canceled")
    CANCELED,

    @SerializedName("Error")
    ERROR,

    @SerializedName("NotEnoughBalance")
    NOT_ENOUGH_BALANCE,

    @SerializedName("AutomaticallyCanceled")
    AUTOMATICALLY_CANCELED,

    @SerializedName("Expired")
    EXPIRED,

    }

/*
 * Gson maps these codes to constants, and unlisted codes deserialize as null.
 */
package com.lorrinia.extfunctions.entities

import com.google.gson.annotations.SerializedName

enum class CurrencyState{
    @SerializedName("2")
    DELIST_IN_PROCESS,
    @SerializedName("23")
    DELIST_IN_PROCESS_WITH_OPEN_WITHDRAW
}

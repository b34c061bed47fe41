/*
 * Gson model of a bonus currency, holding only its nameFa field.
 */
package com.lorrinia.extfunctions.futures.bonus.data

import com.google.gson.annotations.SerializedName

data class CurrencyDto(
    @SerializedName("name_fa") val nameFa: String?
)

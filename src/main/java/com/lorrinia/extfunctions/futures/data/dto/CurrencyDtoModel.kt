/*
 * Holds one currency record as Gson reads it from JSON. Every field is nullable, so keys missing
 * from the JSON arrive as null.
 */
package com.lorrinia.extfunctions.futures.data.dto

import com.google.gson.annotations.SerializedName

data class CurrencyDtoModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_fa")
    val nameFa: String?,
    @SerializedName("precision")
    val precision: Int?,
    @SerializedName("representation_name")
    val representationName: String?,
    @SerializedName("symbol")
    val symbol: String?
)

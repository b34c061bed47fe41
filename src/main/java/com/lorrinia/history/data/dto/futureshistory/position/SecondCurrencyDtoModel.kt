/*
 * Holds a currency description read by Gson from the keys name, name_fa, precision,
 * representation_name and symbol, each nullable.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.google.gson.annotations.SerializedName

data class SecondCurrencyDtoModel(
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

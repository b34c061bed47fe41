/*
 * Carries a currency's names, symbol and precision as Gson reads them from snake_case JSON keys;
 * each field is nullable, so a missing key stays null.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.google.gson.annotations.SerializedName

data class FirstCurrencyDtoModel(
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

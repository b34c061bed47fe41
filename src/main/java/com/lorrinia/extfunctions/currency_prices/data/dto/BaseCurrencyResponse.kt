/*
 * Holds one currency decoded from JSON by Gson, where only symbol may be null or absent.
 */
package com.lorrinia.extfunctions.currency_prices.data.dto

import com.google.gson.annotations.SerializedName

data class BaseCurrencyResponse(
    val id: Int,
    @SerializedName("name_fa") val persianName: String,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("name") val englishName:String
)

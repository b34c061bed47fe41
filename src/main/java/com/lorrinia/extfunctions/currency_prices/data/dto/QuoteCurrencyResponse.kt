/*
 * Holds one quote currency decoded from JSON by Gson, with an optional symbol.
 */
package com.lorrinia.extfunctions.currency_prices.data.dto

import com.google.gson.annotations.SerializedName

data class QuoteCurrencyResponse(
    val id: Int,
    @SerializedName("name_fa") val persianName: String,
    @SerializedName("symbol") val symbol: String?
)

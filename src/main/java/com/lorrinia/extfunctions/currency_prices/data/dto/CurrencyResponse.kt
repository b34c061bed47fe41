/*
 * Gson maps a currency's JSON keys name_fa, symbol and name onto these properties.
 */
package com.lorrinia.extfunctions.currency_prices.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Only symbol is declared nullable, so callers must handle a currency without a symbol.
 */
data class CurrencyResponse(
    val id: Int,
    @SerializedName("name_fa") val persianName: String,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("name") val englishName: String
)

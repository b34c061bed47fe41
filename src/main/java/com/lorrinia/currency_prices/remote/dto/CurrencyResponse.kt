/*
 * Currency summary that Gson fills for each side of a MarketModel pair.
 */
package com.lorrinia.currency_prices.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only symbol may be null here.
 */
data class CurrencyResponse(
    val id: Int,
    @SerializedName("name_fa") val persianName: String,
    @SerializedName("symbol") val symbol : String?,
    @SerializedName("name") val englishName: String
)

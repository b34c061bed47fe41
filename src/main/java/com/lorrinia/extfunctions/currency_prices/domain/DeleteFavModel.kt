/*
 * Holds one symbol string that Gson maps to and from the JSON key "symbol".
 */
package com.lorrinia.extfunctions.currency_prices.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteFavModel(
    @SerializedName("symbol")
    val symbol: String,
)

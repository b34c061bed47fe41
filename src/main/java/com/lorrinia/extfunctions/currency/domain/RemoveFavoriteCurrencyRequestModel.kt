/*
 * Wraps one currency symbol, which Gson writes under the "symbol" key.
 */
package com.lorrinia.extfunctions.currency.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveFavoriteCurrencyRequestModel(
    @SerializedName("symbol")
    val symbol:String
)

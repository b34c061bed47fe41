/*
 * Holds one entry of the favorites array, keeping only its two names and its symbol. @Keep retains
 * the class when the code is shrunk.
 */
package com.lorrinia.extfunctions.currency.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavoriteCurrencyModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("name_fa")
    val nameFa: String,
    @SerializedName("symbol")
    val symbol: String,
)

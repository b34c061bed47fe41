/*
 * Wraps a list of strings under the JSON key currencies.
 */
package com.lorrinia.extfunctions.currency.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddFavoriteCurrenciesRequestModel(
    @SerializedName("currencies")
    val currencies: List<String>
)

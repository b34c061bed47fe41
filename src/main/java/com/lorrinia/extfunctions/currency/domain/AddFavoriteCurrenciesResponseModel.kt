/*
 * Reads a single detail string from a JSON response through Gson.
 */
package com.lorrinia.extfunctions.currency.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddFavoriteCurrenciesResponseModel(
    @SerializedName("detail")
    val detail: String
)

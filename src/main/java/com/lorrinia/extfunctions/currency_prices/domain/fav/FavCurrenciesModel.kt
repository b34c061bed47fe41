/*
 * Holds a single string that Gson maps to and from the JSON key "detail".
 */
package com.lorrinia.extfunctions.currency_prices.domain.fav

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavCurrenciesModel(
    @SerializedName("detail")
    val detail: String,
)

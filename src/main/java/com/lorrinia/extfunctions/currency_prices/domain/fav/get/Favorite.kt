/*
 * Holds one favorite entry: the name, name_fa and symbol strings, each mapped by Gson from the
 * JSON key of the same name.
 */
package com.lorrinia.extfunctions.currency_prices.domain.fav.get

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Favorite(
    @SerializedName("name")
    val name: String,
    @SerializedName("name_fa")
    val name_fa: String,
    @SerializedName("symbol")
    val symbol: String
)

/*
 * Gson-mapped response holding a single "detail" string, kept from shrinking by @Keep.
 */
package com.lorrinia.market.domain.entities.fav

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavCurrenciesModel(
    @SerializedName("detail")
    val detail: String
)

/*
 * Gson model for a response holding a single detail text field.
 */
package com.lorrinia.market_tmp.domain.entities.fav

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavCurrenciesModel(
    @SerializedName("detail") val detail: String
)

/*
 * One favorite entry mapped by Gson from the name, name_fa and symbol keys; Gson can leave these
 * non-null fields null when a key is absent.
 */
package com.lorrinia.market.domain.entities.fav.get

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

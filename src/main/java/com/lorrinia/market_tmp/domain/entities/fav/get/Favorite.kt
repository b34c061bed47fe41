/*
 * One entry of FavListModel's favorites, read by Gson from the name, name_fa and symbol keys.
 */
package com.lorrinia.market_tmp.domain.entities.fav.get

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Favorite(
    @SerializedName("name") val name: String,
    @SerializedName("name_fa") val name_fa: String,
    @SerializedName("symbol") val symbol: String
)

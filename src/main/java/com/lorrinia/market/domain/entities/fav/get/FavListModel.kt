/*
 * Gson-mapped wrapper for a "favorites" array; the list is empty when nothing is assigned.
 */
package com.lorrinia.market.domain.entities.fav.get

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavListModel(
    @SerializedName("favorites")
    var favorites: List<Favorite> = ArrayList()
)

/*
 * Wraps the "favorites" JSON array of Favorite entries in a mutable list, which is empty when
 * built without arguments.
 */
package com.lorrinia.extfunctions.currency_prices.domain.fav.get

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavListModel(
    @SerializedName("favorites")
    var favorites: MutableList<Favorite> = mutableListOf()
)

/*
 * Wraps the favorites list, which defaults to an empty mutable list that callers can add entries
 * to.
 */
package com.lorrinia.market_tmp.domain.entities.fav.get

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FavListModel(@SerializedName("favorites") var favorites: MutableList<Favorite> = arrayListOf())

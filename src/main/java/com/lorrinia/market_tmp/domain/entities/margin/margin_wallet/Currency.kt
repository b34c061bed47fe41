/*
 * Holds a currency's symbol, names and numeric id as Gson reads them from JSON keys, and can
 * travel between Android components as a Parcelable.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name_fa")
    val nameFa: String = ""
): Parcelable

/*
 * Currency fields read from JSON by Gson, each nullable; the Parcelize plugin generates Parcelable
 * code so instances can travel in Android Bundles and Intents.
 */
package com.lorrinia.history.data.dto.easymarginwallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_fa")
    val nameFa: String?,
    @SerializedName("precision")
    val precision: Int?,
    @SerializedName("symbol")
    val symbol: String?
) : Parcelable

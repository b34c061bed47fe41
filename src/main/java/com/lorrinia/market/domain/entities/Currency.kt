/*
 * Gson fills these fields from name_fa, symbol, name and name_id. Only symbol has a default, which
 * is null.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Currency(
    @SerializedName("name_fa")
    val persianName: String,
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("name")
    val englishName: String,
    @SerializedName("name_id")
    val lorriniaId: String
)

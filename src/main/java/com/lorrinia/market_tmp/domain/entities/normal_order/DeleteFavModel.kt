/*
 * Holds one symbol that Gson maps to the JSON key "symbol"; @Keep preserves the class.
 */
package com.lorrinia.market_tmp.domain.entities.normal_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteFavModel(
    @SerializedName("symbol")
    val symbol: String
)

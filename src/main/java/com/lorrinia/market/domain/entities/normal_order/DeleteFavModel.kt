/*
 * Carries one symbol string for Gson; @Keep preserves it through code shrinking.
 */
package com.lorrinia.market.domain.entities.normal_order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteFavModel(
    @SerializedName("symbol")
    val symbol: String
)

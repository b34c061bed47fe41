package com.lorrinia.market.domain.entities.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson row of one trade; symbol has no serialized name, and since Gson bypasses Kotlin defaults,
 * it may arrive null.
 */
@Keep
data class Trade(
    @SerializedName("amount") val amount: Double,
    @SerializedName("created") val created: String,
    @SerializedName("price") val price: Double,
    @SerializedName("side") val side: Int,
    @SerializedName("side_name") val side_name: String,
    @SerializedName("updated") val updated: String,
    val symbol: String = ""
)

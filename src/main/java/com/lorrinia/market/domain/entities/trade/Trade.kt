package com.lorrinia.market.domain.entities.trade

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson row of one trade; symbol has no serialized name, so it keeps its default empty string
 * unless set in code.
 */
@Keep
data class Trade(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("created") val created: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("side") val side: Int = 0,
    @SerializedName("side_name") val side_name: String = "",
    @SerializedName("updated") val updated: String = "",
    val symbol: String = ""
)

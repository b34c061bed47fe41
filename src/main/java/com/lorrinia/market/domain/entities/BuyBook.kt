/*
 * Gson maps the JSON keys amount and price onto these two doubles.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyBook(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("price")
    val price: Double
)

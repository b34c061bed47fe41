/*
 * One ask entry as Gson reads it: an amount and a price, both parsed as Double.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SellBook(
    @SerializedName("amount") val amount: Double,
    @SerializedName("price") val price: Double,
)

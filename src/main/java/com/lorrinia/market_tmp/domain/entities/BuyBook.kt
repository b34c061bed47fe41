/*
 * Maps the Gson JSON fields amount and price onto one book entry.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyBook(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("price")
    val price: Double
)

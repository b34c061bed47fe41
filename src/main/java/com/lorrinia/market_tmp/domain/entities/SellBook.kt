/*
 * One sell-side level of the order book, read by Gson from the amount and price keys.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SellBook(
    @SerializedName("amount") val amount: Double, // موجودی فروش
    @SerializedName("price") val price: Double, // قیمت
)

/*
 * Gson fills sellList from the JSON asks array and buyList from the bids array.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderBooks(
    @SerializedName("asks") val sellList: List<SellBook>,
    @SerializedName("bids") val buyList: List<BuyBook>
)

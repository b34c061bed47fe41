/*
 * Gson maps short JSON keys a, b, p, s onto sell rows, buy rows, mark price and symbol.
 */
package com.lorrinia.market_tmp.domain.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class NewOrderBook(
    val E: Long, @SerializedName("a") val sellList: List<List<String>>,
    @SerializedName("b") val buyList: List<List<String>>,
    @SerializedName("p") val markPrice: String, @SerializedName("s") val symbol: String
)

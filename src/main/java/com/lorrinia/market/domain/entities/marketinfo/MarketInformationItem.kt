/*
 * Gson-mapped market quote in which every value, including price, high, low, open, volume and
 * created, arrives as a String, so callers parse numbers themselves.
 */
package com.lorrinia.market.domain.entities.marketinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * symbol is the field MarketInformation.getMarketItemInfo compares against.
 */
@Keep
data class MarketInformationItem(
    @SerializedName("created")
    val created: String,
    @SerializedName("high")
    val high: String,
    @SerializedName("low")
    val low: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_fa")
    val name_fa: String,
    @SerializedName("open")
    val open: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("volume")
    val volume: String
)

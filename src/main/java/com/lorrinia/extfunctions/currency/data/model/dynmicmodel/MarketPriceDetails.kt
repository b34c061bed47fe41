/*
 * Gson reads one market's JSON price snapshot into these nullable strings, so an absent key leaves
 * null and each price stays text until a caller parses it.
 */
package com.lorrinia.extfunctions.currency.data.model.dynmicmodel

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the payload keys, so a Kotlin property can be renamed freely, but
 * each SerializedName value must keep matching its JSON key.
 */
data class MarketPriceDetails(
    @SerializedName("change_percent_24")
    val changePercentDaily: String?,

    @SerializedName("high_24")
    val highestPriceDaily: String?,

    @SerializedName("low_24")
    val lowestPriceDaily: String?,

    @SerializedName("price")
    val currentPrice: String?,

    @SerializedName("best_ask")
    val bestAsk: String?,

    @SerializedName("best_bid")
    val bestBid: String?,

    @SerializedName("mark_price")
    val markPrice: String?
)

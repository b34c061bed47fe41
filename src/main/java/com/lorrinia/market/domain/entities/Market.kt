/*
 * Gson maps a market's id, name, commission and rules, plus two optional currencies.
 * first_currency becomes the target and second_currency becomes the base.
 */
package com.lorrinia.market.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Market(
    @SerializedName("market_id")
    val id: Int,
    @SerializedName("second_currency")
    val baseCurrency: Currency? = null,
    @SerializedName("first_currency")
    val targetCurrency: Currency? = null,
    @SerializedName("market_name")
    val name: String,
    @SerializedName("market_rules")
    val roles: MarketRule,
    @SerializedName("market_commission")
    val commission: Double
)

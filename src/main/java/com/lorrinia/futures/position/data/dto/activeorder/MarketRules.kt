/*
 * Gson maps the display and stored precisions of a market's first currency, the display precision
 * of its second currency, and nested price rules; every field is nullable, so a missing JSON key
 * leaves null.
 */
package com.lorrinia.futures.position.data.dto.activeorder

import com.google.gson.annotations.SerializedName

data class MarketRules(
    @SerializedName("first_currency_display_precision")
    val firstCurrencyDisplayPrecision: Int?,
    @SerializedName("first_currency_precision")
    val firstCurrencyPrecision: Int?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("second_currency_display_precision")
    val secondCurrencyDisplayPrecision: Int?
)

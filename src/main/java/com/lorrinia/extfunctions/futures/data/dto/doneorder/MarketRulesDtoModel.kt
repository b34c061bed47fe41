/*
 * Gson target for a market's precision rules. Every field is nullable, so a missing key yields
 * null, and the nested price object supplies the price precision during conversion.
 */
package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.google.gson.annotations.SerializedName

data class MarketRulesDtoModel (
        @SerializedName("first_currency_display_precision")
        val firstCurrencyDisplayPrecision: Int?,
        @SerializedName("first_currency_precision")
        val firstCurrencyPrecision: Int?,
        @SerializedName("price")
        val price: Price?,
        @SerializedName("second_currency_display_precision")
        val secondCurrencyDisplayPrecision: Int?,
)

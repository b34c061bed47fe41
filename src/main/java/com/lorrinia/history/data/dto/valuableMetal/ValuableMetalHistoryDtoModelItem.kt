/*
 * Holds one valuable-metal conversion history entry as Gson parses it from JSON, with snake_case
 * keys bound to camelCase properties.
 */
package com.lorrinia.history.data.dto.valuableMetal

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.futures.data.dto.CurrencyDtoModel

/**
 * Every property is nullable, so an absent key can be held as null. Amounts and prices stay
 * strings, and state arrives both as a number and as a name.
 */
data class ValuableMetalHistoryDtoModelItem(
    @SerializedName("created")
    val created: String?,
    @SerializedName("from_amount")
    val fromAmount: String?,
    @SerializedName("from_currency")
    val fromCurrency: CurrencyDtoModel?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("price_inverse")
    val priceInverse: String?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("state_name")
    val stateName: String?,
    @SerializedName("to_amount")
    val toAmount: String?,
    @SerializedName("to_currency")
    val toCurrency: CurrencyDtoModel?
)

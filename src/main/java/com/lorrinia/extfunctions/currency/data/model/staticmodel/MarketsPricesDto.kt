/*
 * Wraps a price snapshot: an outer string-keyed map of inner maps to MarketPriceDetails, plus an
 * optional timestamp string.
 */
package com.lorrinia.extfunctions.currency.data.model.staticmodel

import com.google.gson.annotations.SerializedName
import com.lorrinia.extfunctions.currency.data.model.dynmicmodel.MarketPriceDetails

data class MarketsPricesDto(
    @SerializedName("currencies")
    val currencies: Map<String, Map<String, MarketPriceDetails>>,

    @SerializedName("timestamp")
    val timestamp: String?
)

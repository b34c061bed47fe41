/*
 * Holds a market's symbol and its symbol_fa value as Gson reads them.
 */
package com.lorrinia.home.domain

import com.google.gson.annotations.SerializedName

data class HomePortfolioMarketModel(
    @SerializedName("symbol") val symbol: String,
    @SerializedName("symbol_fa") val symbolFa: String
)

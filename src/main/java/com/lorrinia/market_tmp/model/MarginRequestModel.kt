/*
 * Pairs an account genre with a pair symbol; Gson maps them to snake_case JSON keys.
 */
package com.lorrinia.market_tmp.model

import com.google.gson.annotations.SerializedName

data class MarginRequestModel(
    @SerializedName("account_genre")
    val accountGenre: String,
    @SerializedName("pair_symbol")
    val pairSymbol: String
)

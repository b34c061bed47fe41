/*
 * Trading pair with its symbol and symbolFa text, both nullable from JSON.
 */
package com.lorrinia.marketlist.remote.api.dto.leaderboard

import com.google.gson.annotations.SerializedName

data class Pair(
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("symbol_fa")
    val symbolFa: String?
)

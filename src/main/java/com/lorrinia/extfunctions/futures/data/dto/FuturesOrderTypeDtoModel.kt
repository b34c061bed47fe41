/*
 * Gson reads "Limit" and "Market" into the upper-case constants LIMIT and MARKET.
 */
package com.lorrinia.extfunctions.futures.data.dto

import com.google.gson.annotations.SerializedName

enum class FuturesOrderTypeDtoModel {
    @SerializedName("Limit")
    LIMIT,

    @SerializedName("Market")
    MARKET
}

/*
 * Gson model of a market's price precision settings. Its precision value becomes
 * FuturesHistoryResult's precision during mapping.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("default_display_precision")
    val defaultDisplayPrecision: Int?,
    @SerializedName("display_precision_options")
    val displayPrecisionOptions: String?,
    @SerializedName("precision")
    val precision: Int?
)

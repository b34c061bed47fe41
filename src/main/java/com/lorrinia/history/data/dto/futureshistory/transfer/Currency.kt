package com.lorrinia.history.data.dto.futureshistory.transfer

import com.google.gson.annotations.SerializedName

/**
 * Gson model for a transfer's currency, with the same keys as the position currency but kept as a
 * separate type.
 */
data class Currency(
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_fa")
    val nameFa: String?,
    @SerializedName("precision")
    val precision: Int?,
    @SerializedName("representation_name")
    val representationName: String?,
    @SerializedName("symbol")
    val symbol: String?
)

/*
 * Wraps the parsed count and number_of_pages values with the results list; an absent results key
 * leaves null.
 */
package com.lorrinia.history.data.dto.futureshistory.transfer

import com.google.gson.annotations.SerializedName

data class FuturesTransferHistoryDtoModel(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("number_of_pages")
    val numberOfPages: Int?,
    @SerializedName("results")
    val results: List<Result>?
)

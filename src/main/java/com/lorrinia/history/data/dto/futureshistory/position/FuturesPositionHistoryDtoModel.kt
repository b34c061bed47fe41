/*
 * Gson model of one page of futures position history: total count, page count and raw result
 * entries.
 */
package com.lorrinia.history.data.dto.futureshistory.position

import com.google.gson.annotations.SerializedName

data class FuturesPositionHistoryDtoModel(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("number_of_pages")
    val numberOfPages: Int?,
    @SerializedName("results")
    val futuresHistoryResultDtoModels: List<FuturesHistoryResultDtoModel>?
)

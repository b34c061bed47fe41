/*
 * Holds one Gson-mapped page of futures positions: a total count, a page count and a nullable list
 * of result entries.
 */
package com.lorrinia.futures.position.data.dto.position

import com.google.gson.annotations.SerializedName

data class FuturesPositionDtoModel(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("number_of_pages")
    val numberOfPages: Int?,
    @SerializedName("results")
    val futuresPositionResultDtoModels: List<FuturesPositionResultDtoModel>?
)

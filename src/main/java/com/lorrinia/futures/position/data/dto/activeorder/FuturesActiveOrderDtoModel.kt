/*
 * Gson fills this from a paged active-orders response: the total count, the page count and the
 * result items, with absent keys left null.
 */
package com.lorrinia.futures.position.data.dto.activeorder

import com.google.gson.annotations.SerializedName

data class FuturesActiveOrderDtoModel(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("number_of_pages")
    val numberOfPages: Int?,
    @SerializedName("results")
    val results: List<FuturesActiveOrderDtoItem>?
)

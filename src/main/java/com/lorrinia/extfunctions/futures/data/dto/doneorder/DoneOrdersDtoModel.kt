/*
 * Gson target for one page of done orders, holding the total count, the page count and the items
 * read from the results key.
 */
package com.lorrinia.extfunctions.futures.data.dto.doneorder

import com.google.gson.annotations.SerializedName

data class DoneOrdersDtoModel (
        @SerializedName("count")
        val count: Int?,
        @SerializedName("number_of_pages")
        val numberOfPages: Int?,
        @SerializedName("results")
        val doneOrdersDoneOrderItemDtoModel: List<DoneOrderItemDtoModel>?,
)

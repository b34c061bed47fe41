/*
 * Generic page wrapper: a page count plus the items under the data key.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

data class PaginateListData<T>(
    @SerializedName("number_of_pages")
    val numberOfPages: Int,
    @SerializedName("data")
    val data: List<T>,
)

/*
 * Gson model for one page of results: the JSON "transactions" array fills data, next to the total
 * page count.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

data class PaginateListTransactions<T>(
    @SerializedName("number_of_pages")
    val numberOfPages: Int,
    @SerializedName("transactions")
    val data: List<T>
)

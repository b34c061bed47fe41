/*
 * Same paged shape as the transaction page, but Gson reads the list from the "withdraw" key.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

data class PaginateListWithdraw<T>(
    @SerializedName("number_of_pages")
    val numberOfPages: Int,
    @SerializedName("withdraw")
    val data: List<T>
)

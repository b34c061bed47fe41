/*
 * Same page shape, but Gson reads the items from the deposit key.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

data class PaginateListDeposit<T>(
    @SerializedName("number_of_pages")
    val numberOfPages: Int,
    @SerializedName("deposit")
    val data: List<T>
)

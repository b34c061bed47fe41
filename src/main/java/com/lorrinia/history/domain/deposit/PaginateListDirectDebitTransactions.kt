/*
 * Page wrapper whose items Gson reads from the results key into data.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName

data class PaginateListDirectDebitTransactions<T>(
    @SerializedName("number_of_pages")
    val numberOfPages: Int,
    @SerializedName("results")
    val data: List<T>,
)

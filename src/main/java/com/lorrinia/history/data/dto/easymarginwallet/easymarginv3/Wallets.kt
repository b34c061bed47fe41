/*
 * Holds one Gson-parsed page of wallet results with the total count and page count; absent JSON
 * keys stay null.
 */
package com.lorrinia.history.data.dto.easymarginwallet.easymarginv3

import com.google.gson.annotations.SerializedName

data class Wallets(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("number_of_pages")
    val numberOfPages: Int?,
    @SerializedName("results")
    val results: List<Result>?
)

/*
 * Non-generic page wrapper fixed to DustTransaction items, read by Gson from the dust_requests
 * key.
 */
package com.lorrinia.history.domain.deposit

import com.google.gson.annotations.SerializedName
import com.lorrinia.history.domain.dust.DustTransaction

data class PaginateListDust(
    @SerializedName("number_of_pages")
    val numberOfPages: Int,
    @SerializedName("dust_requests")
    val data: List<DustTransaction>
)

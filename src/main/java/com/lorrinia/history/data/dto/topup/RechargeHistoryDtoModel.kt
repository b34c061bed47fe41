/*
 * Holds a recharge history response: count, next, and the entries under the JSON "results" key,
 * read into rechargeList.
 */
package com.lorrinia.history.data.dto.topup

import com.google.gson.annotations.SerializedName

data class RechargeHistoryDtoModel(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("next")
    val next: String?,
    @SerializedName("results")
    val rechargeList: List<RechargeResultDto>?
)

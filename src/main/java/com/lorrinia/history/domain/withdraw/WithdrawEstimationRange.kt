/*
 * Describes the expected settlement window for a withdrawal, with normal and pessimistic bounds,
 * which Gson reads from snake_case JSON keys.
 */
package com.lorrinia.history.domain.withdraw

import com.google.gson.annotations.SerializedName

/**
 * Each bound stays an unparsed nullable String.
 */
data class WithdrawEstimationRange(
    @SerializedName("start_estimated_date")
    val startEstimatedDate:String?,
    @SerializedName("end_estimated_date")
    val endEstimatedDate:String?,
    @SerializedName("start_pessimistic_estimated_date")
    val startPessimisticEstimatedDate:String?,
    @SerializedName("end_pessimistic_estimated_date")
    val endPessimisticEstimatedDate:String?,
)

/*
 * Holds Gson-read withdrawal settlement details; the nullable backing fields are exposed through
 * non-null getters that supply defaults.
 */
package com.lorrinia.history.domain.withdraw

import com.google.gson.annotations.SerializedName

data class WithdrawSettlementDetailsResponseModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("withdraw_estimation_range")
    private val _withdrawEstimationRange: WithdrawEstimationRange?,
    @SerializedName("deposited")
    private val _deposited: Boolean?,
    @SerializedName("message")
    val message: String?,
){
    /**
     * When the JSON lacks the range object, this returns a range of four empty strings, so callers
     * never receive null.
     */
    val withdrawEstimationRange: WithdrawEstimationRange
        get() = _withdrawEstimationRange?: WithdrawEstimationRange(
            startEstimatedDate = "",
            endEstimatedDate = "",
            startPessimisticEstimatedDate = "",
            endPessimisticEstimatedDate = ""
        )
    /**
     * A missing deposited flag reads as false.
     */
    val deposited: Boolean
        get() = _deposited ?: false
}

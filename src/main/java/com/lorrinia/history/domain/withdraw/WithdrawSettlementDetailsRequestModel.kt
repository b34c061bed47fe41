/*
 * Request body carrying the single id of a withdrawal settlement.
 */
package com.lorrinia.history.domain.withdraw

import com.google.gson.annotations.SerializedName

data class WithdrawSettlementDetailsRequestModel constructor(
    @SerializedName("id") val id: Long,
)

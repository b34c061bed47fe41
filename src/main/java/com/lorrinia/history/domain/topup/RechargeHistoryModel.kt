/*
 * Groups a count, a next string and a list of recharge results; all three may be null.
 */
package com.lorrinia.history.domain.topup

data class RechargeHistoryModel(
    val count: Int?,
    val next: String?,
    val rechargeList: List<RechargeResult>?
)

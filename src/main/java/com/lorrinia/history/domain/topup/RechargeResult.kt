/*
 * Holds one recharge record whose amounts and creation time are plain strings; every field is
 * nullable, so readers must handle missing values.
 */
package com.lorrinia.history.domain.topup

data class RechargeResult(
    val amount: String?,
    val amountWithTax: String?,
    val rechargeTransactionType: RechargeTransactionType?,
    val created: String?,
    val operatorName: OperatorName?,
    val phone: String?,
    val state: RechargeState?,
    val title: String?
)

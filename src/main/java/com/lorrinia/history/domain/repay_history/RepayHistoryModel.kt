/*
 * Carries one page of result records plus the total page count.
 */
package com.lorrinia.history.domain.repay_history

data class RepayHistoryModel(
    val number_of_pages: Int,
    val results: List<Result>
)

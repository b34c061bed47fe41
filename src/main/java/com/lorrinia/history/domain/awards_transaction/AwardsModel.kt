/*
 * Holds one page of prize transactions plus the total page count.
 */
package com.lorrinia.history.domain.awards_transaction

data class AwardsModel(
    val number_of_pages: Int,
    val referral_transactions: List<PrizeTransaction>
)

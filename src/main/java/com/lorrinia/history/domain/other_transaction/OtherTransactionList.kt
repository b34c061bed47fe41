/*
 * One page of referral transactions, with the total page count.
 */
package com.lorrinia.history.domain.other_transaction

data class OtherTransactionList(
    val number_of_pages: Int,
    val referral_transactions: List<OtherTransaction>
)

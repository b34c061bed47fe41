/*
 * Groups a list of referral transactions with a total page count.
 */
package com.lorrinia.history.domain.friends_receive

data class FriendsReceiveModel(
    val number_of_pages: Int,
    val referral_transactions: List<ReferralTransaction>
)

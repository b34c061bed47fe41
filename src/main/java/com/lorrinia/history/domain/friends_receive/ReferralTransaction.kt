/*
 * Describes one referral transaction; amount and creation time are kept as strings, and
 * self_rebate is a flag.
 */
package com.lorrinia.history.domain.friends_receive

data class ReferralTransaction(
    val amount: String,
    val created: String,
    val currency_name_fa: String,
    val currency_symbol: String,
    val referral_code: String,
    val self_rebate: Boolean
)

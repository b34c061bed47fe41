/*
 * Holds one referral code's figures: referral counts, rebate rates, amount received, and flags for
 * the main code and charity.
 */
package com.lorrinia.market_tmp.data.remote.dto.referral_info

data class ExtraReferralCode(
    val amount_received_irt: Int,
    val devoted_to_charity: Boolean,
    val id: Int,
    val is_main: Boolean,
    val new_trader_rebate: Double,
    val number_of_refer: Int,
    val number_of_traded_or_swapped_refer: String,
    val number_of_verified_refer: Int,
    val referral_code: String,
    val referrer_rebate: Double
)

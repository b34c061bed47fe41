/*
 * Combines an optional main referral code with extra codes, account credits and a total referral
 * count.
 */
package com.lorrinia.market_tmp.data.remote.dto.referral_info

data class ReferralInformation(
    val account_credits: List<Any>,
    val extra_referral_codes: List<ExtraReferralCode>,
    val number_of_refer: Int,
    val referral_code: String? = null
)

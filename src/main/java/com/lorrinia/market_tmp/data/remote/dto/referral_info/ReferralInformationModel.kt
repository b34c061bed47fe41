/*
 * Wraps referral data with loading and error state; id has no default, and only id, isLoading and
 * errorType are mutable.
 */
package com.lorrinia.market_tmp.data.remote.dto.referral_info

import com.lorrinia.extfunctions.error.ErrorType

data class ReferralInformationModel(
    val referralInformation: ReferralInformation? = null,
    var id: Int?,
    var isLoading: Boolean = false,
    var errorType: ErrorType? = null
)

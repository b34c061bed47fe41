/*
 * Immutable, parcelable settings passed to the withdrawal settlement dialog through its arguments
 * bundle.
 */
package com.lorrinia.history.presentation.pages.details.withdraw_settlement_time

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawSettlementTimeArgs(
    val deposited: Boolean,
    val bestEstimated: String?,
    val pessimisticEstimated: String?,
    val message: String?
) : Parcelable

package com.lorrinia.extfunctions.futures.bonus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents a single bonus item in the UI, with a pre-calculated expiration timestamp.
 */
@Parcelize
data class BonusItemState(
    val amount: String?,
    val currency: String?,
    val walletType: String?,
    val expirationTimeMillis: Long?
) : Parcelable

/*
 * Immutable payment identifier record carrying destination bank, account and owner details, plus a
 * state code and its name.
 */
package com.lorrinia.history.domain.deposit.toman.directly

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from these constructor properties.
 */
@Parcelize
data class PaymentId(
    val destination_bank: String,
    val destination_bank_name: String,
    val destination_bank_name_fa: String,
    val destination_deposit_number: String,
    val destination_owner_name: String,
    val destination_sheba: String,
    val payment_id: String,
    val sheba: String,
    val state: Int,
    val state_name: String
): Parcelable

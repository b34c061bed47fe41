/*
 * Immutable transaction record that keeps the amount and timestamps as strings, with a nested
 * PaymentId and its own state code.
 */
package com.lorrinia.history.domain.deposit.toman.directly

data class Transaction(
    val amount: String,
    val bank_reference_number: String,
    val bank_timestamp_str: String,
    val created: String,
    val payment_id: PaymentId,
    val state: Int,
    val state_name: String,
    val updated: String
)

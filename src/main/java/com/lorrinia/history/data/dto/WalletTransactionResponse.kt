/*
 * Holds one wallet transaction record with amount, currency, state and cancellation details;
 * created is kept as a String and the cancellation fields are untyped.
 */
package com.lorrinia.history.data.dto

/**
 * As a data class, equality, hashCode and copy are generated from all sixteen constructor
 * properties.
 */
data class WalletTransactionResponse(
    val amount: Double,
    val cancel_reason: Any,
    val cancel_reason_message_fa: Any,
    val created: String,
    val currency: String,
    val currency_name_fa: String,
    val currency_symbol: String,
    val destination: String,
    val id: Int,
    val memo: String,
    val network_type_name: String,
    val state: Int,
    val state_name: String,
    val trx_id: String,
    val note: String,
    val to_or_from: String
)

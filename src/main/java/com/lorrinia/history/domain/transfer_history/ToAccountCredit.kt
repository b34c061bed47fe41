/*
 * Holds the credit state of a transfer's destination account as string fields plus a currency, so
 * callers must parse numbers before doing arithmetic.
 */
package com.lorrinia.history.domain.transfer_history

data class ToAccountCredit(
    val amount: String,
    val available_amount: String,
    val average_entry_price: String,
    val borrow: String,
    val currency: Currency,
    val frozen_amount: String,
    val genre: String,
    val genre_fa: String,
    val interest: String,
    val irt_average_entry_price: String,
    val irt_pnl: String,
    val irt_value: String,
    val max_transfer_out_amount: String,
    val pair: Pair? = null,
    val pnl: String,
    val position: String,
    val position_value: String,
    val usdt_value: String
)

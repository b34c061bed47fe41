/*
 * Carries the credit account attached to a borrow record; every amount, price, value and profit
 * field stays a string, so any numeric parsing is left to whoever reads it.
 */
package com.lorrinia.history.domain.borrows_history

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
    val pair: Pair,
    val pnl: String,
    val position: String,
    val position_value: String,
    val usdt_value: String
)

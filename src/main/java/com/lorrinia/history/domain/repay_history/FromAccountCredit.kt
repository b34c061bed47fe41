/*
 * Groups one account credit record, with string-valued figures and nested Currency and PairX
 * values, and gives it data-class equality and copy.
 */
package com.lorrinia.history.domain.repay_history

/**
 * Every figure stays a String, so nothing here parses or rounds it.
 */
data class FromAccountCredit(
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
    val pair: PairX,
    val pnl: String,
    val position: String,
    val position_value: String,
    val usdt_value: String
)

/*
 * Per-currency margin account credit: amount, borrow, interest and frozen figures are held as
 * strings, while irt_value and usdt_value are Doubles.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

data class FirstCurrencyAccountCredit(
    val amount: String,
    val available_amount: String,
    val borrow: String,
    val currency: Currency,
    val frozen_amount: String,
    val genre: String,
    val interest: String,
    val irt_value: Double,
    val pair: PairX,
    val usdt_value: Double
)

/*
 * Immutable record of one currency's balances, borrow and interest within a margin position.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

/**
 * Amounts stay as String while irt_value and usdt_value are Double; pair is Any, so readers must
 * cast it.
 */
data class SecondCurrencyAccountCredit(
    val amount: String,
    val available_amount: String,
    val borrow: String,
    val currency: Currency,
    val frozen_amount: String,
    val genre: String,
    val interest: String,
    val irt_value: Double,
    val pair: Any,
    val usdt_value: Double
)

/*
 * Same fields as FirstAccountCredit, but a separate type, so the two aren't interchangeable.
 */
package com.lorrinia.market_tmp.domain.entities.margin.user_credits

data class SecondAccountCredit(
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

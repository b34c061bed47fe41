/*
 * Holds one trade invoice as an immutable value: amounts, prices and totals as Double, base and
 * quote currency details, customer identifiers, and the executed date kept as a String rather than
 * a date type.
 */
package com.lorrinia.market_tmp.domain.entities.details

/**
 * precision is the only nullable field; it defaults to 0 when omitted, but callers may still pass
 * null explicitly, so readers must handle both.
 */
data class Invoice(
    val amount: Double,
    val average_price: Double,
    val base_currency_name: String,
    val base_currency_name_fa: String,
    val base_currency_symbol: String,
    val code: String,
    val commission_paid: String,
    val commission_percent: Double,
    val email: String,
    val email_or_cell: String,
    val executed_amount: Double,
    val executed_date: String,
    val market_name: String,
    val name: String,
    val national_code: String,
    val quote_currency_name: String,
    val quote_currency_name_fa: String,
    val quote_currency_symbol: String,
    val precision: Int? = 0,
    val side: Int,
    val total: Double,
    val you_get: Double
)

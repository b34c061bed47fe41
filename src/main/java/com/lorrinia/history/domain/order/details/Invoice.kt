/*
 * Holds one order invoice as plain values: amounts, prices, both currencies' names and symbols,
 * contact and identity fields, commission and execution details.
 */
package com.lorrinia.history.domain.order.details

/**
 * As a data class, equality, hashing, copy and toString use every field; precision is the only
 * var, so changing it after construction also changes equality and hashCode.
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
    val side: Int,
    val total: Double,
    val you_get: Double,
    var precision: Int
)

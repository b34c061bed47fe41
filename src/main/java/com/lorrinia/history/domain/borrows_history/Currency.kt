/*
 * Describes a currency by symbol, precision and two name fields.
 */
package com.lorrinia.history.domain.borrows_history

data class Currency(
    val name: String,
    val name_fa: String,
    val precision: Int,
    val symbol: String
)

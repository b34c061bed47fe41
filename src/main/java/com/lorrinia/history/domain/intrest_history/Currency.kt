/*
 * Immutable currency record with a display precision and a symbol.
 */
package com.lorrinia.history.domain.intrest_history

data class Currency(
    val name: String,
    val name_fa: String,
    val precision: Int,
    val symbol: String
)

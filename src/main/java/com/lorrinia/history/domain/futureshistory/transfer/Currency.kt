/*
 * Immutable value holding a currency's names, symbol and precision; unlike the history types, no
 * field is nullable.
 */
package com.lorrinia.history.domain.futureshistory.transfer

data class Currency(
    val name: String,
    val nameFa: String,
    val precision: Int,
    val representationName: String,
    val symbol: String
)

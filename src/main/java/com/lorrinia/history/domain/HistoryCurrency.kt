/*
 * Holds one currency's id, name, name_fa and symbol as immutable values.
 */
package com.lorrinia.history.domain

data class HistoryCurrency(
    val id: Int,
    val name: String,
    val name_fa: String,
    val symbol: String
)

/*
 * Holds a currency's names, symbol and precision as immutable data.
 */
package com.lorrinia.history.domain.repay_history

data class Currency(
    val name: String,
    val name_fa: String,
    val precision: Int,
    val symbol: String
)

/*
 * Identifies a currency by name, name_fa and symbol, none nullable.
 */
package com.lorrinia.market_tmp.domain.entities.margin.margin_account

data class Currency(
    val name: String,
    val name_fa: String,
    val symbol: String
)

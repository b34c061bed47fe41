/*
 * Immutable value holding a currency's name, name_fa and symbol strings.
 */
package com.lorrinia.market_tmp.domain.entities.margin.user_credits

data class Currency(
    val name: String,
    val name_fa: String,
    val symbol: String
)

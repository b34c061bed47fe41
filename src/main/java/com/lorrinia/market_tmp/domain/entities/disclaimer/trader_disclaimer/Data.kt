/*
 * Pairs one Disclaimer with an integer id in a single immutable value.
 */
package com.lorrinia.market_tmp.domain.entities.disclaimer.trader_disclaimer

data class Data(
    val disclaimer: Disclaimer,
    val id: Int
)

/*
 * Immutable value holding one symbol string; equality compares only that symbol.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

data class PairX(
    val symbol: String
)

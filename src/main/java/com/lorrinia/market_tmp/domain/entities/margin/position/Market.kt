/*
 * Holds a market's symbol string for a margin position.
 */
package com.lorrinia.market_tmp.domain.entities.margin.position

data class Market(
    val symbol: String
)

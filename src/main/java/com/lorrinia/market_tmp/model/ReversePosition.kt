/*
 * Holds a position's amount, long-side flag, received amount and last price, with amounts and
 * prices kept as strings.
 */
package com.lorrinia.market_tmp.model

data class ReversePosition(
        val positionAmount:String="",
        val isLong: Boolean=false,
        val receivedAmount:String="",
        val lastPrice:String=""
)

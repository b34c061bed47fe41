package com.lorrinia.futures.trade.presentation

/**
 * Data class representing core structural identity of the active futures market.
 */
data class FuturesTradeMarketIdentityState(
    val icLink: String,
    val base: String,
    val quote: String,
    val nameFa: String,
    val marketSymbol: String
)

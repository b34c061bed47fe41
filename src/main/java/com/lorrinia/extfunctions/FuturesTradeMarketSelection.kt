package com.lorrinia.extfunctions

/** A futures market to open in the trade screen, with the order side to preselect (e.g. "buy"). */
data class FuturesTradeMarketSelection(
    val marketSymbol: String,
    val orderSide: String? = null
)

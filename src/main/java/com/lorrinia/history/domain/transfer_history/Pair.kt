/*
 * Describes a trading pair's display precisions, last trade price and symbols.
 */
package com.lorrinia.history.domain.transfer_history

data class Pair(
    val base_precision_visible: Int,
    val first_currency_precision: Int,
    val last_trade_price: String,
    val price_precision: Int,
    val quote_precision_visible: Int,
    val symbol: String,
    val symbol_fa: String
){
    /**
     * Replaces every underscore with " / ", so "a_b" becomes "a / b".
     */
    val pairSymbolWithSlash get() = symbol.replace("_", " / ")
}

/*
 * Trading pair whose symbol joins two currency codes with an underscore.
 */
package com.lorrinia.history.domain.borrows_history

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
     * For btc_usdt this gives usdt, and targetCurrency gives btc.
     */
    fun baseCurrency() = symbol.split("_")[1]
    fun targetCurrency() = symbol.split("_")[0]
}

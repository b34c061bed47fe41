/*
 * Describes a trading pair whose symbol holds two currency codes joined by an underscore.
 */
package com.lorrinia.history.domain.intrest_history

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
     * Takes the part after the first underscore, so "BTC_USDT" gives "USDT"; a symbol without an
     * underscore throws IndexOutOfBoundsException.
     */
    fun baseCurrency():String{
        return symbol.split("_")[1]
    }
    /**
     * Takes the part before the first underscore, so "BTC_USDT" gives "BTC".
     */
    fun targetCurrency():String{
        return symbol.split("_")[0]
    }
}

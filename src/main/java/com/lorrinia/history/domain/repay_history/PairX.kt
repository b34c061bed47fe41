/*
 * Describes a trading pair whose symbol holds two currency codes joined by an underscore.
 */
package com.lorrinia.history.domain.repay_history

data class PairX(
    val base_precision_visible: Int,
    val first_currency_precision: Int,
    val last_trade_price: String,
    val price_precision: Int,
    val quote_precision_visible: Int,
    val symbol: String,
    val symbol_fa: String

) {
    /**
     * For "BTC_USDT", targetCurrency gives "BTC" and baseCurrency gives "USDT".
     */
    fun targetCurrency() = symbol.split("_")[0]

    /**
     * Index 1 throws when the symbol has no underscore.
     */
    fun baseCurrency() = symbol.split("_")[1]

}

/*
 * Holds one wallet balance and chooses which value to show for a market base; string amounts
 * become BigDecimal only when compared.
 */
package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.market_tmp.data.repository.globalCurrencyList
import java.math.BigDecimal

data class WalletCurrency(
    val available_credit: String,
    val credit: String,
    val freeze_credit: String,
    val irt_value: BigDecimal,
    val usdt_value: BigDecimal,
    val currency_id: Int,
    val currency_max_dust_amount: String,
    val currency_name: String,
    val currency_name_fa: String,
    val currency_symbol: String,
    val second_currency_symbol: String,
    val swappable: Boolean
) {
    /**
     * Returns null when no shared entry has this exact symbol.
     */
    fun getCurrency() = globalCurrencyList.firstOrNull {
        it.symbol == currency_symbol
    }


    /**
     * Throws if either string isn't numeric; equal amounts aren't dust.
     */
    fun isAmountDust() = BigDecimal(currency_max_dust_amount) > BigDecimal(credit)
    fun getPrimaryCredit(marketBase: MarketBase) =
        if (marketBase == MarketBase.Toman) irt_value else usdt_value

    /**
     * Mirrors getPrimaryCredit, so Toman and Tether each show the other value second.
     */
    fun getSecondaryCredit(marketBase: MarketBase) =
        if (marketBase == MarketBase.Tether) irt_value else usdt_value

    /**
     * Only the stored symbol is uppercased before the match.
     */
    fun isSymbolCurrencyToman() = currency_symbol.uppercase() == MarketBase.Toman.symbol

}

/*
 * Holds a list of wallet currencies and their total value in two bases, and picks which total
 * counts as primary or secondary for a market base.
 */
package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.entities.WalletCurrency
import java.math.BigDecimal

data class WalletList(
    val wallets: List<WalletCurrency>,
    val usdt_value: BigDecimal,
    val irt_value: BigDecimal,
){
    fun getPrimaryCredit(marketBase: MarketBase): BigDecimal =
        if (marketBase == MarketBase.Toman) irt_value
        else usdt_value

    /**
     * With Toman, primary is irt_value and secondary is usdt_value; with Tether, they swap; any
     * other base gets usdt_value from both.
     */
    fun getSecondaryCredit(marketBase: MarketBase): BigDecimal =
        if (marketBase == MarketBase.Tether) irt_value
        else usdt_value
}

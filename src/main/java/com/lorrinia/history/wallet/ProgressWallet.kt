/*
 * Holds IRT and USDT progress amounts and picks one by market base, so the two getters return
 * opposite values for Toman and Tether.
 */
package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.MarketBase
import java.math.BigDecimal

data class ProgressWallet(
    val irtProgress: BigDecimal,
    val usdtProgress: BigDecimal
){
    /**
     * Any base other than Toman returns usdtProgress.
     */
    fun getPrimaryCredit(marketBase:MarketBase ): BigDecimal{
        return if (marketBase == MarketBase.Toman) {
            irtProgress
        } else {
            usdtProgress
        }
    }

    /**
     * Any base other than Tether returns usdtProgress.
     */
    fun getSecondaryCredit(marketBase:MarketBase): BigDecimal{
        return if (marketBase == MarketBase.Tether) {
            irtProgress
        } else {
            usdtProgress
        }
    }
}

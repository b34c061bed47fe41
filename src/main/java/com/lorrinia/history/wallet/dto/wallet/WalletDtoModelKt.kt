@file:JvmName("WalletDtoModelKt")

package com.lorrinia.history.wallet.dto.wallet

import com.lorrinia.extfunctions.entities.WalletCurrency
import com.lorrinia.history.wallet.WalletList
import java.math.BigDecimal

/**
 * Never fails on partial data: absent or non-numeric amounts become zero, absent flags false, and
 * a missing wallets map gives an empty list.
 */
fun WalletDtoModel.toWalletList(): WalletList {
    return WalletList(
        wallets = wallets?.map {
            // The map key, not a body field, supplies the symbol; currencyState is passed through
            // unchanged and may stay null.
            WalletCurrency(
                availableCredit = it.value.availableCredit?:"0",
                credit = it.value.credit?:"0",
                frozenCredit = it.value.freezeCredit?:"0",
                irtValue = it.value.irtValue?.toBigDecimalOrNull()?: BigDecimal.ZERO,
                usdtValue = it.value.usdtValue?.toBigDecimalOrNull()?: BigDecimal.ZERO,
                relatedMarkets = it.value.relatedMarkets ?: emptyList(),
                currencyId = it.value.currencyId?:0,
                currencyMaxDustAmount = it.value.currencyMaxDustAmount ?: "0",
                currencyName = it.value.currencyName?:"",
                currencyNameFa = it.value.currencyNameFa?:"",
                currencySymbol = it.key,
                swappable = it.value.swappable?:false,
                dexable = it.value.dexable?:false,
                currencyState = it.value.currencyState,
                hasSpecialLeverageMarket = it.value.hasSpecialLeverageMarket?:false
            )
        } ?: emptyList(),
        usdtValue = usdtValue?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        irtValue = irtValue?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    )
}

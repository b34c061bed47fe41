/*
 * Converts a parsed wallet response into a WalletList, building one WalletCurrency per map entry
 * and taking the currency symbol from the entry's key. Missing strings become "0" or "", missing
 * flags become false, and decimal text that is null or won't parse becomes BigDecimal.ZERO instead
 * of throwing.
 */
@file:JvmName("WalletDtoModelKt")

package com.lorrinia.history.wallet.dto.wallet

import com.lorrinia.extfunctions.entities.WalletCurrency
import com.lorrinia.history.wallet.WalletList
import java.math.BigDecimal

/**
 * A null wallets map gives an empty list, and the entries otherwise keep the map's iteration
 * order.
 */
fun WalletDtoModel.toWalletList(): WalletList {
    return WalletList(
        wallets = wallets?.map {
            // For example, an irtValue of "abc" or null both give BigDecimal.ZERO, while
            // currencyState is passed through unchanged and so stays null when absent.
            WalletCurrency(
                available_credit = it.value.availableCredit?:"0",
                credit = it.value.credit?:"0",
                freeze_credit = it.value.freezeCredit?:"0",
                irt_value = it.value.irtValue?.toBigDecimalOrNull()?: BigDecimal.ZERO,
                usdt_value = it.value.usdtValue?.toBigDecimalOrNull()?: BigDecimal.ZERO,
                related_markets = it.value.relatedMarkets ?: emptyList(),
                currency_id = it.value.currencyId?:0,
                currency_max_dust_amount = it.value.currencyMaxDustAmount ?: "0",
                currency_name = it.value.currencyName?:"",
                currency_name_fa = it.value.currencyNameFa?:"",
                currency_symbol = it.key,
                swappable = it.value.swappable?:false,
                dexable = it.value.dexable?:false,
                currencyState = it.value.currencyState,
                hasSpecialLeverageMarket = it.value.hasSpecialLeverageMarket?:false
            )
        } ?: emptyList(),
        usdt_value = usdtValue?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
        irt_value = irtValue?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    )
}
